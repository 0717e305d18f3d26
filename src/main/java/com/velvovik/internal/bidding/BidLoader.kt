/*
 * Walks the manager's bid units and starts a bid for the first unit whose wrapper is initialized;
 * ready units only report their price to the controller. When a wrapper still has to initialize,
 * this loader passes itself as its handler and handleWrapper posts it to MainThread again, so run
 * can execute several times. A run that gets through every unit without returning ends bidding,
 * but only while this object is still the manager's loader.
 */
package com.velvovik.internal.bidding

import android.content.Context
import com.velvovik.internal.SdkUtils
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.WrapperHandler
import com.velvovik.sdk.base.MainThread
import adapters.AdsRegistry

internal class BidLoader(
    internal var manager: BiddingManager?,
    context: Context
) : Runnable, WrapperHandler {

    val tracker = BidTracker(context)

    override fun run() {
        // A null manager makes the run a no-op.
        val manager = manager ?: return
        // A true result from deferIfNotReady, which is given this runnable, ends the run before
        // any unit is touched.
        if (ServiceLocator.deferIfNotReady(this)) {
            return
        }
        if (tracker.isActive) {
            return
        }
        for (unit in manager.units) {
            val loadState = unit.loadState
            // Another unit is still loading, wait for its result
            if (loadState == 2) {
                return
            }
            // Only units with a state below 4 whose loadTimeMillis is already in the past are
            // handled; the rest are passed over.
            if (loadState < 4 && unit.loadTimeMillis < System.currentTimeMillis()) {
                if (unit.isReady()) {
                    val price = unit.price
                    this.manager?.controller?.onBidReceived(price)
                } else {
                    // Units with no wrapper registered under their identifier are skipped.
                    val network = AdsRegistry.findWrapper(unit.identifier) ?: continue
                    try {
                        if (network.isInitialized()) {
                            unit.manager = manager
                            tracker.floorPrice = manager.controller.floorPrice
                            tracker.attach(unit)
                            unit.requestId = tracker.requestId
                            unit.onBidResult(tracker)
                            return
                        }
                        // States other than 1 and 2 store the wrapper's error, or text for its
                        // state, and move on to the next unit.
                        if (network.state != 2 && network.state != 1) {
                            unit.errorMessage = network.errorMessage
                                ?: SdkUtils.stateText(network.state)
                            continue
                        }
                        // Wait until the network finishes initializing
                        unit.errorMessage = "Initialize"
                        unit.loadState = 1
                        // This loader is the handler: handleWrapper runs it again, once, when the network is ready.
                        network.initialize(this)
                        return
                    } catch (e: Throwable) {
                        unit.handleLoadFailure(e.toString(), 0, 360000)
                    } finally {
                        // This runs on every exit from the try, including the returns and the
                        // continue above, so each unit that reaches its wrapper is passed to
                        // manager.removeUnit.
                        manager.removeUnit(unit)
                    }
                }
            }
        }
        // A loader that has been replaced ends quietly; only the current one clears the reference
        // and reports completion.
        if (this === manager.loader) {
            manager.loader = null
            manager.controller.onBiddingCompleted()
        }
    }

    override fun handleWrapper(wrapper: AdWrapper) {
        // Cancelling first keeps repeated callbacks from queueing this loader twice.
        MainThread.cancel(this)
        MainThread.post(this)
    }
}
