/*
 * Runs a full-screen InMobi bid by loading the ad itself: onBidResult creates a BiddingAgent,
 * makes this unit its load listener, keeps it as the unit's agent and starts the load, and when
 * the ad arrives the agent writes the ad's bid into the unit as its price. createAgent hands out
 * that same agent, so it may only be called after onBidResult. The agent drives one
 * InMobiInterstitial through load, show, reward and dismiss callbacks and forgets it on failure or
 * disposal.
 */
package com.velvovik.adapters.inmobi

import android.app.Activity
import android.content.Context
import com.applovin.exoplayer2.b.b0_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.InterstitialAdEventListener
import com.velvovik.internal.bidding.BidTracker
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.bidding.BidPrice
import com.velvovik.mediation.bidding.BidRequest

/**
 * A full-screen InMobi bid that the InMobi SDK makes itself: the unit's agent loads the ad of the
 * placement (through b0_2 kind 5), and the loaded ad's bid is the price. The numeric
 * placement id is also the slot id, as its decimal string.
 */
internal class InMobiBiddingUnit(
    id: Int,
    data: AdapterInfo,
    placementId: Long
) : BidRequest(id, data, placementId.toString()) {

    override fun onBidResult(tracker: BidTracker) {
        val agent = BiddingAgent(placementId)
        agent.loadListener = this
        this.agent = agent
        // loads the agent, or fails the bid with what the load threw
        b0_2(this, agent.context, 5).run()
    }

    /** The agent that loaded during the bid. */
    override fun createAgent(): AdAgent = agent!!

    /** Loads and shows the InMobi interstitial; a rewarded ad is one whose rewards unlock. */
    class BiddingAgent(placementId: String) : AdAgent(placementId), InterstitialAdEventListener {
        var interstitial: InMobiInterstitial? = null
        var unit: InMobiBiddingUnit? = null

        /**
         * False after a failed load or disposal, since both clear the interstitial.
         */
        override val isCached get() = super.isCached && interstitial != null

        fun load(context: Context, unit: InMobiBiddingUnit) {
            this.unit = unit
            // The load starts at once, so unit is set first for the success callback to find the
            // unit it prices.
            interstitial = InMobiInterstitial(context, placementId.toLong(), this).apply { load() }
        }

        override fun onLoad() {
            // A reload reuses the existing interstitial; with none, the load fails with code 0.
            interstitial?.load() ?: postFailure(0)
        }

        override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
            // Without a unit the ad still reports as loaded but prices nothing.
            unit?.let {
                it.priceStatus = 1
                it.bidPrice = BidPrice(info.bid)
            }
            onAdLoaded()
        }

        override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
            interstitial = null
            val error = toBidError(status)
            postError(error.message, error.code)
        }

        override fun onShow(activity: Activity) {
            // Showing with no interstitial reports the ad as not ready instead of failing.
            interstitial?.show() ?: reportNotReady()
        }

        override fun onAdDisplayed(ad: InMobiInterstitial) {
            onAdShown()
        }

        override fun onRewardsUnlocked(ad: InMobiInterstitial) {
            flagContentUsed()
        }

        override fun onAdDismissed(ad: InMobiInterstitial) {
            notifyAdClosed()
        }

        override fun dispose() {
            super.dispose()
            interstitial = null
        }
    }
}
