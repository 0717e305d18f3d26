/*
 * Builds every TestNet agent from the network settings that AdapterInfo reads. Each ad type's init
 * reads the "Id" key through that type's own getter. A bid unit reads "price" for its bid and
 * "inter_Id" for the agent it creates. Loads and shows report through the base classes' callbacks
 * within the same call, except for the load that is left unanswered. TestBid keeps a text record
 * of every notice it is sent before handing the notice on to its base class.
 */
package com.velvovik.adapters

import android.app.Activity
import android.view.View
import ads.AdSize
import com.velvovik.internal.bidding.BidTracker
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.ViewAgent
import com.velvovik.mediation.bidding.BidNotice
import com.velvovik.mediation.bidding.BidPrice
import com.velvovik.mediation.bidding.BidRequest

/**
 * The network of the tests, found by the adapter loader as "TestNet": agents whose id is "fail"
 * fail with no fill, those whose id is "silent" never answer, the others load at once; a shown
 * agent is shown, rewarded and closed. Bid units bid the "price" of their settings.
 */
class TestNetAdapter : AdWrapper("TestNet") {
    override fun initMain() = onInitialized()

    override fun initInterstitial(info: AdapterInfo) = TestAgent(info.readSettings().getInterKey("Id"))

    override fun initRewarded(info: AdapterInfo) = TestAgent(info.readSettings().getRewardKey("Id"))

    override fun initBanner(info: AdapterInfo, size: AdSize) = TestBanner(info.readSettings().getBannerKey("Id"))

    override fun initBidding(index: Int, info: AdapterInfo, extras: AdSize?) = TestBid(index, info)
}

class TestAgent(id: String) : AdAgent(id) {
    override fun onLoad() = when (placementId) {
        "fail" -> postError(null, 3)
        "silent" -> Unit
        else -> onAdLoaded()
    }

    /**
     * The whole show runs in one call and in this order, which the mediation tests hear as
     * "shown", then "complete", then "closed".
     */
    override fun onShow(activity: Activity) {
        onAdShown()
        flagContentUsed()
        notifyAdClosed()
    }
}

class TestBanner(id: String) : ViewAgent(id) {
    override var view: View? = null

    override fun onLoad() {
        // A new View is made on every load, so a refreshed banner holds a different view object,
        // which the banner test checks with !==.
        view = View(context)
        onAdLoaded()
    }
}

class TestBid(index: Int, info: AdapterInfo) : BidRequest(index, info, "bid$index") {
    /**
     * Each notice is kept as its winner flag and price, for example "false 1.5".
     */
    val notices = ArrayList<String>()

    override fun onBidResult(tracker: BidTracker) {
        // The bid is priced and completed in the same call, so the auction never waits on this
        // unit.
        bidPrice = BidPrice(networkInfo.readSettings().optDouble("price"))
        complete()
    }

    /**
     * The raw "inter_Id" value is read here rather than the per-type getter, so "fail" and
     * "silent" steer a bid winner's load just as they steer a waterfall agent.
     */
    override fun createAgent() = TestAgent(networkInfo.readSettings().optString("inter_Id"))

    override fun sendBidNotice(notice: BidNotice) {
        notices.add("${notice.isWinner()} ${notice.price}")
        // The notice is recorded before the base class handles it, so it is logged even if that
        // handling throws.
        super.sendBidNotice(notice)
    }
}
