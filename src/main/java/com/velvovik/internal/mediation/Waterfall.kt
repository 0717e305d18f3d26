/*
 * Drives one queue's waterfall load. loadNext picks the first agent not yet tried this cycle and
 * starts its expiry timer. When an agent is cached, or none is left, it tells the controller.
 * Agent results come back through onAdReady and onAdFailed, and a network that finishes starting
 * comes back through handleWrapper; onAdFailed and handleWrapper each lead to another loadNext.
 * The tried set lasts until reset, so a new cycle needs reset before loadNext, or every agent
 * tried before is skipped.
 */
package com.velvovik.internal.mediation

import android.content.Context
import android.util.Log
import ads.AdType
import adapters.AdsRegistry
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.WrapperHandler
import com.velvovik.sdk.base.MainThread
import com.velvovik.internal.SdkUtils

/**
 * A queue's agents in waterfall order: loads one at a time, from the top, each at most once per
 * cycle, until one is loaded; a failed or timed-out agent falls back to the next. An agent whose
 * network has not started waits for it.
 */
internal class Waterfall(
    private val type: AdType,
    private val controller: MediationController
) : MediationHost, MediationListener, WrapperHandler {
    val units = ArrayList<AdAgent>()
    var timer = UnitExpiryTimer()
    private val tried = HashSet<AdAgent>()

    override val context: Context
        get() = controller.context

    override val adType
        get() = type

    override val adSize
        get() = controller.adSize

    override fun registerUnit(bundle: String, unit: BaseAgent) {
        Log.d("CAS.AI", "${controller.logTag} [${unit.identifier}] $bundle")
    }

    override fun unregisterUnit(bundle: String, unit: BaseAgent) {
        Log.println(Log.WARN, "CAS.AI", "${controller.logTag} [${unit.identifier}] $bundle")
    }

    /** The unit is done loading: its timeout is dropped. */
    override fun removeUnit(unit: BaseAgent) {
        if (timer.matches(unit)) timer.cancel()
    }

    fun findCached() = units.firstOrNull { it.isCached }

    fun isLoading() = units.any { it.loadState == 2 }

    fun reset() {
        tried.clear()
    }

    fun loadNext() {
        if (findCached() != null) return controller.onLoaded()
        if (isLoading()) return
        val now = System.currentTimeMillis()
        // An agent with a contentListener is skipped. So is one at loadState 3, until the clock
        // passes its loadTimeMillis.
        val unit = units.firstOrNull {
            it !in tried && it.contentListener == null && (it.loadState != 3 || it.loadTimeMillis < now)
        } ?: return controller.onLoadFailed()
        val network = AdsRegistry.findWrapper(unit.networkInfo.getIdentifier())
        if (network != null && !network.isInitialized()) {
            if (network.state == 1 || network.state == 2) {
                // The agent stays out of tried, so the loadNext that handleWrapper posts once the
                // network is up picks the same agent again.
                network.initialize(this)
            } else {
                // A network in any other state is not started again; marking the agent tried keeps
                // the next pass from choosing it.
                tried.add(unit)
                unit.postError(network.errorMessage ?: SdkUtils.stateText(network.state), 6, 0)
            }
            return
        }
        tried.add(unit)
        // A new timer for each load: a timeout's run, which goes on to this load, clears its own
        // timer when it returns.
        timer = UnitExpiryTimer()
        timer.schedule(unit)
    }

    override fun handleWrapper(ad: AdWrapper) {
        // Posted, not called directly: initialize can answer while loadNext is still running, and
        // a direct call would re-enter loadNext.
        MainThread.post { loadNext() }
    }

    override fun onAdReady(agent: AdAgent) {
        controller.onLoaded()
    }

    override fun onAdFailed(agent: AdAgent) {
        loadNext()
    }
}
