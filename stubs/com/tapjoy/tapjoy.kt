// Stand-in for the Tapjoy SDK (com.tapjoy), which no registry reachable here serves. Connecting
// needs an SDK key; a placement's content is ready once it is requested while connected, and a
// shown placement reports show, video completion and dismiss. The privacy calls are kept for
// reading back.
package com.tapjoy

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Hashtable

class TJAdUnitActivity : Activity()

interface TJConnectListener {
    fun onConnectSuccess()

    fun onConnectFailure()
}

class TJPrivacyPolicy {
    @JvmField var subjectToGDPR: Boolean? = null
    @JvmField var userConsent: String? = null
    @JvmField var belowConsentAge: Boolean? = null
    @JvmField var usPrivacy: String? = null

    fun setSubjectToGDPR(value: Boolean) { subjectToGDPR = value }

    fun setUserConsent(value: String) { userConsent = value }

    fun setBelowConsentAge(value: Boolean) { belowConsentAge = value }

    fun setUSPrivacy(value: String) { usPrivacy = value }
}

class TJError(@JvmField val code: Int, @JvmField val message: String?)

interface TJPlacementListener {
    fun onRequestSuccess(placement: TJPlacement)

    fun onRequestFailure(placement: TJPlacement, error: TJError)

    fun onContentReady(placement: TJPlacement)

    fun onContentShow(placement: TJPlacement)

    fun onContentDismiss(placement: TJPlacement)
}

interface TJPlacementVideoListener {
    fun onVideoComplete(placement: TJPlacement)
}

class TJPlacement(val name: String, private val listener: TJPlacementListener) {
    var videoListener: TJPlacementVideoListener? = null
    var isContentReady = false
        private set

    fun requestContent() {
        post {
            if (!Tapjoy.isConnected()) {
                listener.onRequestFailure(this, TJError(-1, "SDK not connected"))
            } else {
                listener.onRequestSuccess(this)
                isContentReady = true
                listener.onContentReady(this)
            }
        }
    }

    /**
     * Shows even when no content is ready or the SDK is disconnected, while the real SDK shows
     * only ready content.
     */
    fun showContent() {
        post {
            isContentReady = false
            listener.onContentShow(this)
            videoListener?.onVideoComplete(this)
            listener.onContentDismiss(this)
        }
    }
}

object Tapjoy {
    private val privacyPolicy = TJPrivacyPolicy()
    private var connected = false

    /**
     * A fixed text, while the real SDK returns its version number.
     */
    @JvmStatic fun getVersion() = "stand-in"

    @JvmStatic fun getPrivacyPolicy() = privacyPolicy

    @JvmStatic fun isConnected() = connected

    /**
     * The activity is ignored here, while the real SDK keeps it to show content.
     */
    @JvmStatic fun setActivity(activity: Activity) {}

    @JvmStatic fun setDebugEnabled(enabled: Boolean) {}

    @JvmStatic
    fun connect(context: Context, sdkKey: String, flags: Hashtable<String, String>, listener: TJConnectListener): Boolean {
        post {
            connected = sdkKey.isNotEmpty()
            if (connected) listener.onConnectSuccess() else listener.onConnectFailure()
        }
        return true
    }

    @JvmStatic fun getPlacement(name: String, listener: TJPlacementListener) = TJPlacement(name, listener)
}

object TapjoyLog {
    @JvmStatic fun setDebugEnabled(enabled: Boolean) {}
}

private fun post(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}
