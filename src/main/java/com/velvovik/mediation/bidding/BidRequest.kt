/*
 * Runs one bidding unit's cycle. A subclass starts a request in onBidResult, for example through
 * postRequest. The request ends in complete once a price is set, or in reportFailure, which first
 * clears the bid. complete frees the loader's tracker and posts the loader so the next unit goes.
 * A won bid gets its agent, at the bid's price, through setupAgent; clearBid later cancels the
 * expiry timer and disposes that agent.
 */
package com.velvovik.mediation.bidding

import android.util.Log
import com.velvovik.internal.bidding.BidTracker
import com.velvovik.internal.bidding.BiddingManager
import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.BaseAgent
import com.velvovik.sdk.base.MainThread
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * One bidding unit of a queue: asks its network for a bid (onBidResult), holds the price until it
 * expires, and gives the agent that loads the ad when it wins. format: 1 banner, 2 interstitial,
 * 4 rewarded.
 */
abstract class BidRequest(val id: Int, info: AdapterInfo, slotId: String) : BaseAgent(slotId, info), MediationListener {
    var format = 0
    var requestId = ""
    var priceStatus = 0
    var expiryDate = 0L
    var bidExpireTimer: Runnable? = null
    var agent: AdAgent? = null
    private var adMarkup: String? = null

    /** The last price this unit bid, kept after the bid is dropped. */
    var lastPrice = 0.0
        private set

    var bidPrice: BidPrice? = null
        set(value) {
            field = value
            // Clearing bidPrice keeps lastPrice: a unit that bid 2.5 and whose bid is dropped
            // still reports lastPrice 2.5, while price falls to 0.
            if (value != null) lastPrice = value.price
        }

    val price: Double
        get() = bidPrice?.price ?: 0.0

    open val hasWinningAd: Boolean
        get() = bidPrice != null

    override fun getCpm() = price

    /** Ready while it holds a bid that has not expired. */
    open fun isReady() = hasWinningAd

    /** Starts the bid request; it ends in complete() or reportFailure(). */
    abstract fun onBidResult(tracker: BidTracker)

    abstract fun createAgent(): AdAgent

    fun getAdMarkup() = adMarkup

    internal fun setupAgent(agent: AdAgent, manager: BiddingManager) {
        this.agent = agent
        agent.setup(manager, price, networkInfo)
    }

    open fun sendBidNotice(notice: BidNotice) {
        notice.finish()
    }

    open fun onAgentLoaded(agent: AdAgent) {
        // An agent already set by setupAgent is kept; a loaded agent only fills the slot when it
        // is empty.
        if (this.agent == null) this.agent = agent
        complete()
    }

    override fun onAdReady(agent: AdAgent) = onAgentLoaded(agent)

    override fun onAdFailed(agent: AdAgent) = reportFailure(BidError(agent.loadErrorCode, agent.errorMessage, null))

    /** The bid request is over: the tracker is free and the bidding loader goes on to the next unit. */
    fun complete() {
        // Only a unit still at loadState 2 goes back to 0; other states are left as they are.
        if (loadState == 2) loadState = 0
        // A unit whose manager is not a BiddingManager stops here: no tracker entry is freed and
        // no loader is posted.
        val loader = (manager as? BiddingManager)?.loader ?: return
        loader.tracker.tryRemoveLoading(this)
        MainThread.post(loader)
    }

    fun reportFailure(error: BidError) {
        // A missing message is passed as empty text, and the delay as -1. complete runs
        // afterwards, so the loader moves on even when the bid failed.
        handleLoadFailure(error.message ?: "", error.code, -1)
        complete()
    }

    fun reportError(message: String) = reportFailure(BidError(0, message, null))

    fun reportLog(message: String) {
        Log.d("CAS.AI", "[$identifier] $message")
    }

    override fun handleLoadFailure(message: String, code: Int, delay: Int) {
        clearBid()
        super.handleLoadFailure(message, code, delay)
    }

    /** Drops the bid, its expiry timer and its agent; an agent that is not showing is disposed. */
    fun clearBid() {
        bidExpireTimer?.let { MainThread.cancel(it) }
        bidExpireTimer = null
        expiryDate = 0L
        bidPrice = null
        // An agent with a contentListener is only let go, not disposed.
        agent?.let { if (it.contentListener == null) it.disposeSafely() }
        agent = null
    }

    /**
     * Posts the OpenRTB request off the main thread and takes the first bid of the answer (price and
     * markup); no bid is a no fill. The endpoint setting "rtbEndpoint", when set, replaces the url.
     */
    fun postRequest(url: String, body: String) {
        val endpoint = ServiceLocator.getSetting("rtbEndpoint") ?: url
        // The network call runs on the background executor, and every result is posted back to the
        // main thread, so the unit's fields change only there.
        MainThread.postAsync {
            try {
                val connection = URL(endpoint).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
                // Any status other than 200 reads as an empty answer, which becomes the no-fill
                // error code 3.
                val answer = if (connection.responseCode == 200) connection.inputStream.bufferedReader().use { it.readText() } else ""
                connection.disconnect()
                // Only the first bid of the first seatbid is used. A body that does not parse
                // throws, and that is reported as code 2 with the exception's text.
                val bid = if (answer.isEmpty()) null else JSONObject(answer).optJSONArray("seatbid")
                    ?.optJSONObject(0)?.optJSONArray("bid")?.optJSONObject(0)
                MainThread.post {
                    if (bid == null) {
                        reportFailure(BidError(3, "No bid", null))
                    } else {
                        adMarkup = bid.optString("adm")
                        priceStatus = 1
                        bidPrice = BidPrice(bid.optDouble("price"))
                        complete()
                    }
                }
            } catch (e: Throwable) {
                MainThread.post { reportFailure(BidError(2, e.toString(), e)) }
            }
        }
    }
}
