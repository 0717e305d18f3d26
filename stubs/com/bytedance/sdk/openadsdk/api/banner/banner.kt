// Stand-in for the Pangle SDK's banner ad and its request.
package com.bytedance.sdk.openadsdk.api.banner

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.PAGAd
import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener
import com.bytedance.sdk.openadsdk.api.PAGLoadListener
import com.bytedance.sdk.openadsdk.api.PAGSdk

class PAGBannerSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER_W_320_H_50 = PAGBannerSize(320, 50)
        @JvmField val BANNER_W_728_H_90 = PAGBannerSize(728, 90)
        @JvmField val BANNER_W_300_H_250 = PAGBannerSize(300, 250)
    }
}

class PAGBannerRequest(val size: PAGBannerSize)

interface PAGBannerAdLoadListener : PAGLoadListener<PAGBannerAd>

interface PAGBannerAdInteractionListener : PAGAdInteractionListener

class PAGBannerAd(val bannerView: View) : PAGAd() {
    var isDestroyed = false
        private set
    private var listener: PAGBannerAdInteractionListener? = null

    fun setAdInteractionListener(listener: PAGBannerAdInteractionListener) {
        this.listener = listener
    }

    fun destroy() {
        isDestroyed = true
    }

    companion object {
        /**
         * Slot id and banner size are ignored and the view is an empty layout, while the real
         * SDK's view shows a banner of that size.
         */
        @JvmStatic
        fun loadAd(slotId: String, request: PAGBannerRequest, listener: PAGBannerAdLoadListener) =
            PAGSdk.answer(listener) { context, _ -> PAGBannerAd(FrameLayout(context)) }
    }
}
