// Stand-in for the Pangle SDK's rewarded ad and its request.
package com.bytedance.sdk.openadsdk.api.reward

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.PAGAd
import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener
import com.bytedance.sdk.openadsdk.api.PAGLoadListener
import com.bytedance.sdk.openadsdk.api.PAGSdk

class PAGRewardedRequest

interface PAGRewardedAdLoadListener : PAGLoadListener<PAGRewardedAd>

interface PAGRewardedAdInteractionListener : PAGAdInteractionListener {
    fun onUserEarnedReward()
}

class PAGRewardedAd : PAGAd() {
    private var listener: PAGRewardedAdInteractionListener? = null

    fun setAdInteractionListener(listener: PAGRewardedAdInteractionListener) {
        this.listener = listener
    }

    /**
     * The reward always comes here, while the real SDK grants it only after enough of the ad is
     * watched.
     */
    fun show(activity: Activity) {
        listener?.onAdShowed()
        listener?.onUserEarnedReward()
        listener?.onAdDismissed()
    }

    companion object {
        @JvmStatic
        fun loadAd(slotId: String, request: PAGRewardedRequest, listener: PAGRewardedAdLoadListener) =
            PAGSdk.answer(listener) { _, _ -> PAGRewardedAd() }
    }
}
