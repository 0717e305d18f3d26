/*
 * A bid unit that is never ready, only logs its source when asked for a bid result, and throws
 * when asked to create an agent.
 */
package com.velvovik.internal.bidding

import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.bidding.BidRequest

internal class CrossMediationUnit(
    data: AdapterInfo,
    val source: String?
) : BidRequest(0, data, "") {

    override fun isReady() = false

    override fun onBidResult(tracker: BidTracker) {
        reportLog("Cross mediation: $source")
    }

    override fun createAgent(): AdAgent {
        throw NotImplementedError()
    }
}
