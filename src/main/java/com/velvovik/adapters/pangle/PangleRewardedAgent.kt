/*
 * Loads a Pangle rewarded ad for the slot and reports its lifecycle to the mediation: a non-null
 * loaded ad is kept and announced, while a null ad or an error goes to the shared SDK helpers.
 * Showing attaches this agent as the interaction listener just before display, and disposal drops
 * the ad so the agent no longer counts as cached.
 */
package com.velvovik.adapters.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.velvovik.mediation.AdAgent
import com.velvovik.internal.SdkUtils

/**
 * Full-screen Pangle rewarded agent. The loaded ad also serves as the bidding client; the reward
 * marks the content as used.
 */
internal class PangleRewardedAgent(slotId: String) : AdAgent(slotId),
    PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener, PangleAdHolder {

    var rewardedAd: PAGRewardedAd? = null
    override val pangleAd: PAGRewardedAd? get() = rewardedAd
    override val biddingClient: PAGRewardedAd? get() = rewardedAd
    /**
     * True only after a non-null ad has loaded and until disposal.
     */
    override val isCached get() = super.isCached && rewardedAd != null

    override fun onLoad() {
        PAGRewardedAd.loadAd(placementId, PAGRewardedRequest(), this)
    }

    override fun onShow(activity: Activity) {
        val ad = rewardedAd ?: return reportNotReady()
        // Attached only at show time, so interaction callbacks begin with this display.
        ad.setAdInteractionListener(this)
        ad.show(activity)
    }

    override fun onAdShowed() {
        onAdShown()
    }

    override fun onUserEarnedReward() {
        flagContentUsed()
    }

    override fun onAdDismissed() {
        notifyAdClosed()
    }

    override fun onAdLoaded(ad: PAGRewardedAd?) {
        if (ad == null) {
            SdkUtils.postLostInstance(this)
        } else {
            rewardedAd = ad
            onAdLoaded()
        }
    }

    override fun onError(code: Int, message: String?) {
        SdkUtils.postPangleError(this, code, message)
    }

    override fun dispose() {
        super.dispose()
        rewardedAd = null
    }
}
