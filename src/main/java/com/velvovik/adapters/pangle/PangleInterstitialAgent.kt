/*
 * Loads and shows a Pangle interstitial. onLoad requests the ad with this agent as listener, and
 * onAdLoaded stores the ad and its info. onShow attaches the interaction listener and shows the ad
 * on the given activity. Pangle's show and dismiss callbacks are forwarded to onAdShown and
 * notifyAdClosed. The stored ad also serves as pangleAd for price reading and as biddingClient for
 * bid notices.
 */
package com.velvovik.adapters.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.velvovik.mediation.AdAgent
import com.velvovik.internal.SdkUtils

internal class PangleInterstitialAgent(slotId: String) : AdAgent(slotId),
    PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener, PangleAdHolder {

    var interstitialAd: PAGInterstitialAd? = null
    var adInfo: Map<String, Any?>? = null
    override val pangleAd: PAGInterstitialAd? get() = interstitialAd
    override val biddingClient: PAGInterstitialAd? get() = interstitialAd
    /**
     * The agent counts as cached only while an ad instance is still held, so dispose makes it
     * uncached.
     */
    override val isCached get() = super.isCached && interstitialAd != null

    override fun onLoad() {
        PAGInterstitialAd.loadAd(placementId, PAGInterstitialRequest(), this)
    }

    override fun onAdDismissed() {
        notifyAdClosed()
    }

    override fun onAdShowed() {
        onAdShown()
    }

    override fun onShow(activity: Activity) {
        val ad = interstitialAd
        // Showing before a load or after dispose reports not ready instead of throwing.
        if (ad == null) {
            reportNotReady()
            return
        }
        // The listener is attached just before show, so the show and dismiss callbacks reach this
        // agent.
        ad.setAdInteractionListener(this)
        ad.show(activity)
    }

    override fun onAdLoaded(ad: PAGInterstitialAd?) {
        if (ad == null) {
            // A success callback without an ad is reported as a lost instance, and onAdLoaded is
            // not signalled.
            SdkUtils.postLostInstance(this)
        } else {
            adInfo = SdkUtils.pangleAdInfo(ad)
            interstitialAd = ad
            onAdLoaded()
        }
    }

    override fun onError(code: Int, message: String?) {
        SdkUtils.postPangleError(this, code, message)
    }

    override fun dispose() {
        super<AdAgent>.dispose()
        // Clearing the ad makes isCached false, and onShow then reports not ready.
        interstitialAd = null
    }
}
