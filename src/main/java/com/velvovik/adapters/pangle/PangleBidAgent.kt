/*
 * Runs a Pangle bid by loading the ad itself. onBidResult creates the agent for the format and
 * starts loading it with this request as load listener. onAgentLoaded reads the price from the
 * loaded ad's mediaExtraInfo before handing over to the base class. sendBidNotice reports a win or
 * loss to the ad's bidding client. createAgent returns that same loaded agent instead of building
 * a new one.
 */
package com.velvovik.adapters.pangle

import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.bidding.BidError
import com.velvovik.mediation.bidding.BidNotice
import com.velvovik.mediation.bidding.BidPrice
import com.velvovik.mediation.bidding.BidRequest
import com.velvovik.internal.bidding.BidTracker
import org.json.JSONObject
import java.util.Locale

internal class PangleBidAgent(
    id: Int,
    info: AdapterInfo,
    slotId: String,
    val isVideo: Boolean
) : BidRequest(id, info, slotId) {

    /**
     * A win counts only while the loaded agent still holds a cached ad.
     */
    override val hasWinningAd get() = super.hasWinningAd && agent?.isCached == true

    override fun onBidResult(writer: BidTracker) {
        // Format 1 gives a video or banner agent depending on isVideo, 2 gives an interstitial and
        // 4 a rewarded agent. Any other format fails at once.
        val ad = when (format) {
            1 -> if (isVideo) PangleVideoAgent(placementId) else PangleBannerAgent(placementId)
            2 -> PangleInterstitialAgent(placementId)
            4 -> PangleRewardedAgent(placementId)
            else -> {
                reportError("Not supported format")
                return
            }
        }
        // agent is set before loading starts, so onAgentLoaded can check the callback against it.
        agent = ad
        ad.loadListener = this
        ad.markLoading()
    }

    override fun onAgentLoaded(agent: AdAgent) {
        // Callbacks from any agent other than the current one are ignored.
        if (this.agent != agent) return
        val data = (agent as? PangleAdHolder)?.pangleAd?.mediaExtraInfo
        if (data != null) {
            val price = (data["price"] as? Number)?.toDouble()
            if (price != null) {
                // A positive price is used as is, with status 1. A zero or negative price still
                // bids with status 2, at lastPrice if that is positive or 0.001 otherwise; for
                // example, price 0 with lastPrice 1.5 bids 1.5.
                if (price > 0.0) {
                    priceStatus = 1
                    bidPrice = BidPrice(price)
                } else {
                    agent.logError("Loaded with unknown price")
                    priceStatus = 2
                    bidPrice = BidPrice(lastPrice.takeIf { it > 0.0 } ?: 0.001)
                }
            } else {
                reportFailure(BidError(0, "Loaded but price is null", null))
                return
            }
        } else {
            reportFailure(BidError(0, "Loaded but ad info is null", null))
            return
        }
        // Reached only after a price has been set; each failure above returns without calling the
        // base.
        super.onAgentLoaded(agent)
    }

    override fun sendBidNotice(notice: BidNotice) {
        val client = (agent as? PangleAdHolder)?.biddingClient
        if (client == null) {
            JSONObject().put("error", "Bid client is null")
            notice.finish()
            return
        }

        // A win is finished right after client.win, while a loss ends with complete() after
        // client.loss.
        if (notice.isWinner()) {
            client.win(notice.price)
            notice.finish()
        } else {
            // Known network names map to short ids, for example "IronSource" to "is". Any other
            // name is sent lowercased.
            val network = when (notice.network) {
                "Tapjoy" -> "tapjoy"
                "MAX", "AppLovin" -> "applovin"
                "AdMob" -> "admob"
                "IronSource" -> "is"
                "Facebook" -> "fan"
                else -> notice.network.lowercase(Locale.ENGLISH)
            }
            // 102 and 103 both send "102", 2 and 100 are passed through, and every other reason
            // sends "1".
            val reason = when (notice.reason) {
                2 -> "2"
                100 -> "100"
                102, 103 -> "102"
                else -> "1"
            }
            client.loss(notice.price, reason, network)
            complete()
        }
    }

    /**
     * Throws if onBidResult never created an agent.
     */
    override fun createAgent(): AdAgent = agent!!
}
