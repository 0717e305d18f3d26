// Stand-in for the Pangle SDK's interstitial ad and its request.
package com.bytedance.sdk.openadsdk.api.interstitial

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.PAGAd
import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener
import com.bytedance.sdk.openadsdk.api.PAGLoadListener
import com.bytedance.sdk.openadsdk.api.PAGSdk

class PAGInterstitialRequest

interface PAGInterstitialAdLoadListener : PAGLoadListener<PAGInterstitialAd>

interface PAGInterstitialAdInteractionListener : PAGAdInteractionListener

class PAGInterstitialAd : PAGAd() {
    private var listener: PAGInterstitialAdInteractionListener? = null

    fun setAdInteractionListener(listener: PAGInterstitialAdInteractionListener) {
        this.listener = listener
    }

    /**
     * The activity is unused here, while the real SDK opens its own screen to show the ad.
     */
    fun show(activity: Activity) {
        listener?.onAdShowed()
        listener?.onAdDismissed()
    }

    companion object {
        @JvmStatic
        fun loadAd(slotId: String, request: PAGInterstitialRequest, listener: PAGInterstitialAdLoadListener) =
            PAGSdk.answer(listener) { _, _ -> PAGInterstitialAd() }
    }
}
