/*
 * Holds the bid units of one ad type and runs their auction for a MediationController. BidLoader
 * gathers bids, bidUnit sets a clearing price and notifies the winner, loadWinner loads the
 * winner's agent, and onAdReady or onAdFailed end the wait and report to the controller. The
 * manager is idle only while it has no loader and its auction timer is inactive. Units removed
 * here are passed to the controller with code 1.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.util.Log
import ads.AdType
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.MediationHost
import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.mediation.UnitExpiryTimer
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.bidding.BidExpiryTask
import com.velvovik.mediation.bidding.BidRequest
import com.velvovik.sdk.base.MainThread
import java.lang.ref.WeakReference

internal class BiddingManager(
    private val type: AdType,
    internal val units: Array<BidRequest>,
    internal val controller: MediationController
) : MediationHost, MediationListener {

    /**
     * BidLoader.run sets this to null when it finishes as the current loader; isIdle needs it
     * null.
     */
    internal var loader: BidLoader? = null
    /**
     * Scheduled with a winner's agent that is neither loading nor cached; onAdReady and onAdFailed
     * cancel it.
     */
    private val auction = UnitExpiryTimer()

    override fun registerUnit(message: String, unit: BaseAgent) {
    }

    override fun unregisterUnit(message: String, unit: BaseAgent) {
        Log.println(Log.WARN, "CAS.AI", "$logTag [${unit.identifier}] $message")
    }

    fun isIdle(): Boolean {
        return loader == null && !auction.isActive
    }

    /**
     * Any queued run of the loader is cancelled, and the loader is not posted again here. If
     * tryRemoveLoading succeeds for this unit, the tracker is cancelled as well.
     */
    fun dropUnit(unit: BidRequest) {
        removeUnit(unit)
        loader?.let {
            MainThread.cancel(it)
            if (it.tracker.tryRemoveLoading(unit)) {
                it.tracker.cancel()
            }
        }
    }

    fun findReadyUnit(): BidRequest? {
        // Without a connection, only agents whose isEnabled is set can be chosen.
        val checkNetwork = ServiceLocator.networkMonitor.connected
        var readyUnit: BidRequest? = null
        for (unit in units) {
            if (!unit.isReady()) continue
            // Equal prices pass this test, so ties go to the later unit. A unit that fails the
            // agent checks leaves the earlier pick in place.
            if (readyUnit == null || !(readyUnit.price > unit.price)) {
                val agent = unit.agent
                if (agent != null && agent.isCached) {
                    if (checkNetwork || agent.isEnabled) {
                        readyUnit = unit
                    } else {
                        agent.logMessage("Ready but show are not allowed without network connection")
                    }
                }
            }
        }
        return readyUnit
    }

    fun loadWinner(winner: BidRequest) {
        try {
            // createAgent can throw; CrossMediationUnit always does, which leads to the catch
            // below.
            val agent = winner.agent ?: winner.createAgent()
            winner.setupAgent(agent, this)
            agent.loadListener = this

            if (agent.loadState == 2) {
                // Still loading, the listener reports the result
            } else if (agent.isCached) {
                onAdReady(agent)
            } else {
                // The agent is neither loading nor cached. The timer takes it, and the listener
                // set above receives the result.
                auction.schedule(agent)
            }
        } catch (e: Throwable) {
            unregisterUnit("Load content failed: $e", winner)
            winner.handleLoadFailure(e.toString(), 0, 360000)
            controller.removeUnit(winner, 1)
            controller.onLoadFailed()
        }
    }

    val logTag: String
        get() = controller.logTag + " Bidding"

    override val context: Context
        get() = controller.context

    override val adSize
        get() = controller.adSize

    override val adType
        get() = type

    override fun removeUnit(unit: BaseAgent) {
        controller.removeUnit(unit, 1)
    }

    fun bidUnit(unit: BidRequest, startPrice: Double) {
        var price = startPrice
        // A unit that already has an expiry timer skips pricing and the notice and goes straight
        // to loadWinner.
        if (unit.bidExpireTimer != null) {
            loadWinner(unit)
            return
        }

        // The bid expires after 30 minutes
        unit.expiryDate = System.currentTimeMillis() + 1800000
        val owner = WeakReference(unit)
        // The task holds the unit only weakly, so a pending timer does not keep it reachable.
        unit.bidExpireTimer = MainThread.post(1800000, BidExpiryTask(owner, 6))

        // Clearing price is the highest other bid below this unit's price
        for (otherBid in units) {
            // Example: a unit priced 2.0 and others at 1.0 and 1.5 with startPrice 0 gives 1.0,
            // then 1.5. A bid equal to the unit's price is never taken.
            if (otherBid != unit && price < otherBid.price && otherBid.price < unit.price) {
                price = otherBid.price
            }
        }
        // With no lower bid, the price stays at startPrice. Below 0.0001 it falls back to 80% of
        // the unit's own price, so 2.0 gives 1.6.
        if (price < 0.0001) {
            price = unit.price * 0.8
        }

        AuctionNotice(this, unit, 0, price, unit.identifier).notifyWinner(unit)
    }

    override fun onAdReady(agent: AdAgent) {
        auction.cancel()
        agent.loadListener = null
        // The unit that owns this agent is the winner, and the other units are told it won at its
        // price.
        units.firstOrNull { it.agent == agent }?.let {
            AuctionNotice(this, it, 102, it.price, it.identifier).notifyLosers(units)
        }
        controller.onLoaded()
    }

    override fun onAdFailed(agent: AdAgent) {
        auction.cancel()
        agent.loadListener = null
        units.firstOrNull { it.agent == agent }?.let {
            // State 4 gives the listener to the unit and lets it handle a timeout; any other state
            // records the agent's error and code.
            if (agent.loadState == 4) {
                agent.loadListener = it
                it.onLoadTimeout()
            } else {
                it.handleLoadFailure(agent.errorMessage, agent.loadErrorCode, 360000)
            }
        }
        // The controller hears of the failure even when no unit owns the agent.
        controller.onLoadFailed()
    }

    /**
     * Makes the same highest-price pick as findReadyUnit, with ties going to the later unit, but
     * checks neither the agent nor the network.
     */
    fun findBestUnit(): BidRequest? {
        var bestBid: BidRequest? = null
        for (unit in units) {
            if (!unit.isReady()) continue
            if (bestBid == null || !(bestBid.price > unit.price)) {
                bestBid = unit
            }
        }
        return bestBid
    }
}
