/*
 * Lets a Waterfall or a bidding manager reach its queue's context, ad size and floor price, and
 * report back as bids arrive, bidding ends, units drop out and loads end.
 */
package com.velvovik.internal.mediation

import android.content.Context
import ads.AdSize
import com.velvovik.mediation.BaseAgent

/** The queue that owns a waterfall and a bidding manager and hears how their loads end. */
interface MediationController {
    val logTag: String
    val context: Context
    val adSize: AdSize?

    /** The price a bid must beat: the best ad already loaded. */
    val floorPrice: Double

    fun onBidReceived(price: Double)

    fun onBiddingCompleted()

    fun removeUnit(unit: BaseAgent, reason: Int)

    fun onLoadFailed()

    fun onLoaded()
}
