/*
 * Loads a Pangle native ad and turns it into this agent's banner view: the loaded ad is kept,
 * wrapped together with this agent in a PangleNativeAgent, and that content builds the view at the
 * agent's ad size. Load errors and null ads go to the shared SDK helpers, and disposal releases
 * the content before clearing the ad and the view.
 */
package com.velvovik.adapters.pangle

import android.view.View
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.velvovik.mediation.ViewAgent
import com.velvovik.internal.SdkUtils

/**
 * Banner-sized Pangle native (video) ad: the loaded ad's content (PangleNativeAgent) is laid into a
 * native view, which is this agent's view. The ad also serves as the bidding client.
 */
internal class PangleVideoAgent(slotId: String) : ViewAgent(slotId),
    PAGNativeAdLoadListener, PAGNativeAdInteractionListener, PangleAdHolder {

    var nativeAd: PAGNativeAd? = null
    var content: PangleNativeAgent? = null
    override var view: View? = null
    override val pangleAd get() = nativeAd
    override val biddingClient get() = nativeAd

    override fun onLoad() {
        PAGNativeAd.loadAd(placementId, PAGNativeRequest(), this)
    }

    override fun onAdLoaded(ad: PAGNativeAd?) {
        // A null ad leaves the agent with no ad, content or view.
        if (ad == null) return SdkUtils.postLostInstance(this)
        nativeAd = ad
        // createNativeView reports the load, or the error when the content does not fit.
        content = PangleNativeAgent(ad, this).also { view = it.createNativeView(this, adSize) }
    }

    override fun onError(code: Int, message: String?) {
        SdkUtils.postPangleError(this, code, message)
    }

    override fun onAdShowed() {
    }

    override fun onAdDismissed() {
    }

    override fun dispose() {
        super.dispose()
        // Released while still referenced, before the fields are cleared.
        content?.release()
        content = null
        nativeAd = null
        view = null
    }
}
