/*
 * Carries one auction result to bidding units. The winner also triggers its own load through
 * finish, which asks the BiddingManager to load it.
 */
package com.velvovik.internal.bidding

import com.velvovik.mediation.bidding.BidNotice
import com.velvovik.mediation.bidding.BidRequest

/**
 * The auction's outcome for its units: reason 0 tells the winner its clearing price; any other
 * reason tells the losers the winner's price. The winner's finish() loads its ad.
 */
internal class AuctionNotice(
    private val manager: BiddingManager,
    private val winner: BidRequest,
    override val reason: Int,
    override val price: Double,
    override val network: String
) : BidNotice {
    override fun isWinner() = reason == 0

    fun notifyWinner(unit: BidRequest) {
        unit.sendBidNotice(this)
    }

    fun notifyLosers(units: Array<BidRequest>) {
        // Only units other than the winner, compared by identity, that are still ready hear the
        // loss.
        units.forEach { if (it !== winner && it.isReady()) it.sendBidNotice(this) }
    }

    override fun finish() {
        if (isWinner()) manager.loadWinner(winner)
    }
}
