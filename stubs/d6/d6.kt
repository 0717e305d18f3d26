// Stand-in for the consent form and its error of Google's User Messaging Platform.
package d6

import android.app.Activity
import com.google.android.ump.ConsentInformation

/** The consent form: shown, it takes the player's answer and is dismissed. */
class b_2 internal constructor(private val information: ConsentInformation) {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: e_2?)
    }

    fun show(activity: Activity, listener: OnConsentFormDismissedListener) {
        information.setConsentStatus(3)
        listener.onConsentFormDismissed(null)
    }
}

class e_2(val message: String)
