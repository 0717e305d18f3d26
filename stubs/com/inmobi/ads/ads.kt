// Stand-in for the InMobi SDK's ads, which no registry reachable here serves: a banner shows the
// markup of a won bid, and an interstitial answers with the bid that a test sets (no fill unless
// set); showing it is seen at once and closed by the user.
package com.inmobi.ads

import android.content.Context
import android.widget.FrameLayout
import com.inmobi.sdk.InMobiSdk

class InMobiAdRequestStatus(val statusCode: StatusCode, val message: String?) {
    enum class StatusCode {
        INTERNAL_ERROR, NO_FILL, NETWORK_UNREACHABLE, REQUEST_TIMED_OUT, LOAD_WITH_RESPONSE_CALLED_WHILE_LOADING,
        GET_SIGNALS_CALLED_WHILE_LOADING, REPETITIVE_LOAD, EARLY_REFRESH_REQUEST, REQUEST_INVALID,
        MISSING_REQUIRED_DEPENDENCIES, MONETIZATION_DISABLED, CONFIGURATION_ERROR
    }
}

/** What a loaded ad tells: its bid. */
class AdMetaInfo(val bid: Double)

private fun notStarted() = InMobiSdk.getToken(null, null) == null

interface BannerAdEventListener {
    fun onAdLoadSucceeded(ad: InMobiBanner)
    fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus)
}

class InMobiBanner(context: Context, val placementId: Long) : FrameLayout(context) {
    private var eventListener: BannerAdEventListener? = null

    fun setListener(listener: BannerAdEventListener) {
        eventListener = listener
    }

    /** Empty markup is no fill. */
    fun load(markup: ByteArray) {
        val listener = eventListener ?: return
        // Nothing is drawn here and the markup is only checked for being empty, while the real SDK
        // renders the ad it holds.
        when {
            notStarted() -> listener.onAdLoadFailed(this, InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR, "SDK not initialized"))
            markup.isEmpty() -> listener.onAdLoadFailed(this, InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL, "No fill"))
            else -> listener.onAdLoadSucceeded(this)
        }
    }

    fun destroy() {
        eventListener = null
    }
}

interface InterstitialAdEventListener {
    fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo)
    fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus)
    fun onAdDisplayed(ad: InMobiInterstitial)
    fun onRewardsUnlocked(ad: InMobiInterstitial)
    fun onAdDismissed(ad: InMobiInterstitial)
}

class InMobiInterstitial(context: Context, val placementId: Long, private val listener: InterstitialAdEventListener) {
    private var loaded = false

    fun load() {
        val bid = fillBid
        loaded = !notStarted() && bid != null
        when {
            notStarted() -> listener.onAdLoadFailed(this, InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR, "SDK not initialized"))
            bid == null -> listener.onAdLoadFailed(this, InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL, "No fill"))
            else -> listener.onAdLoadSucceeded(this, AdMetaInfo(bid))
        }
    }

    /**
     * Every loaded ad unlocks rewards here, while the real SDK unlocks them only for rewarded
     * placements and passes them as a map.
     */
    fun show() {
        if (!loaded) return
        loaded = false
        listener.onAdDisplayed(this)
        listener.onRewardsUnlocked(this)
        listener.onAdDismissed(this)
    }

    companion object {
        /** The bid of the ads the server fills; null (the default) is no fill. Set by a test. */
        @JvmStatic
        var fillBid: Double? = null
    }
}
