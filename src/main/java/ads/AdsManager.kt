/*
 * Declares what the app gets from the mediation: loading and showing ads through callbacks,
 * switching each ad type on or off, and the listeners told of loads.
 */
package ads

import android.app.Activity
import com.velvovik.sdk.base.ListenerList
import g2.AdCallback
import g2.AdListener

/** The app's handle on the mediation: ads by type, their load listeners and the shows. */
interface AdsManager {
    val id: String

    fun showAd(activity: Activity?, callback: AdCallback?)

    fun setEnabled(type: AdType, value: Boolean)

    fun isEnabled(type: AdType): Boolean

    fun isRewardedReady(): Boolean

    fun loadAd(activity: Activity, adListener: AdCallback?)

    fun getLoadListeners(): ListenerList<AdListener>
}
