/*
 * Declares the auction result a bid unit gets in sendBidNotice, and the small value types
 * BidRequest passes around for a bid's price and a bid's failure.
 */
package com.velvovik.mediation.bidding

/** The outcome of an auction told to a bid unit: won or lost, at which price, against whom. */
interface BidNotice {
    val price: Double
    val network: String
    val reason: Int

    fun isWinner(): Boolean

    /** The unit is done with the notice; a winner's ad is loaded then. */
    fun finish()
}

/** A bid's price per mille. */
class BidPrice(val price: Double)

/** Why a bid failed; the codes are the agents' load codes (2 network, 3 no fill, 6 configuration). */
class BidError(val code: Int, val message: String?, val cause: Throwable?)
