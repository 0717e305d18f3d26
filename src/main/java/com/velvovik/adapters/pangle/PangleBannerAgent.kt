/*
 * Loads and holds a Pangle banner for the mediation view pipeline. onLoad picks a banner size from
 * sizeMode and calls PAGBannerAd.loadAd with this agent as listener. onAdLoaded registers for
 * interactions and stores the ad and its info before signalling the base class. dispose queues the
 * ad with scheduleViewDestroy, and onViewDestroy destroys any PAGBannerAd target. The one stored
 * ad serves as the view source, as pangleAd for price reading and as the bidding client.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.velvovik.mediation.ViewAgent
import com.velvovik.internal.SdkUtils

internal class PangleBannerAgent(slotId: String) : ViewAgent(slotId),
    PAGBannerAdLoadListener, PAGBannerAdInteractionListener, PangleAdHolder {

    var bannerAd: PAGBannerAd? = null
    var adInfo: Map<String, Any?>? = null
    /**
     * All three stay null until a load succeeds, and again after dispose.
     */
    override val pangleAd get() = bannerAd
    override val view get() = bannerAd?.bannerView
    override val biddingClient get() = bannerAd

    /**
     * Dismiss and show callbacks are ignored for banners.
     */
    override fun onAdDismissed() {
    }

    override fun onAdShowed() {
    }

    override fun onLoad() {
        // sizeMode 1 gives 728x90 and 2 gives 300x250; any other value gives 320x50.
        val size = when (sizeMode) {
            1 -> PAGBannerSize.BANNER_W_728_H_90
            2 -> PAGBannerSize.BANNER_W_300_H_250
            else -> PAGBannerSize.BANNER_W_320_H_50
        }

        PAGBannerAd.loadAd(placementId, PAGBannerRequest(size), this)
    }

    override fun onAdLoaded(ad: PAGBannerAd?) {
        // A load callback without an ad instance is reported as error code 0 and nothing is
        // stored.
        if (ad == null) {
            postError("Loaded but instance is lost", 0)
            return
        }
        // The listener and info are set before onAdLoaded, so anything that reacts to the load
        // already sees a complete agent.
        ad.setAdInteractionListener(this)
        adInfo = SdkUtils.pangleAdInfo(ad)
        bannerAd = ad
        onAdLoaded()
    }

    override fun onError(code: Int, message: String?) {
        SdkUtils.postPangleError(this, code, message)
    }

    override fun onViewDestroy(target: Any) {
        super.onViewDestroy(target)
        // Only a Pangle banner is destroyed; any other target gets just the base handling.
        if (target is PAGBannerAd) {
            target.destroy()
        }
    }

    override fun dispose() {
        super<ViewAgent>.dispose()
        // The ad is queued before the field is cleared, since onViewDestroy receives the instance
        // as its target.
        scheduleViewDestroy(bannerAd)
        bannerAd = null
    }
}
