/*
 * Holds the load timing and retry state of an ad unit and answers AdUnitInfo queries from that
 * state, its AdapterInfo and ServiceLocator. handleLoadFailure turns an error code into a delay,
 * and scheduleRetry applies it. Subclasses that call the base method therefore get the backoff.
 */
package com.velvovik.mediation

import com.velvovik.internal.WeakRefHolder
import com.velvovik.internal.mediation.MediationHost
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.internal.SdkUtils
import ads.AdType
import g2.AdUnitInfo
import h2.UserData
import kotlin.math.min

abstract class BaseAgent(
    val placementId: String,
    var networkInfo: AdapterInfo
) : AdUnitInfo {

    /**
     * Holds the load start time while loading. After scheduleRetry with a nonzero delay, it holds
     * the earliest time of the next attempt.
     */
    var loadTimeMillis = 0L

    /**
     * markLoading sets 2, scheduleRetry sets 0 or 3, and onLoadTimeout sets 4.
     */
    var loadState = 0

    var adSourceName: String? = null

    var retryCount = 0

    var retryDelayMillis = SdkUtils.retryDelay(UserData)

    internal var manager: MediationHost? by WeakRefHolder(null, 0)

    var errorMessage = ""

    open fun markLoading() {
        errorMessage = ""
        loadState = 2
        loadTimeMillis = System.currentTimeMillis()
    }

    open fun onLoadTimeout() {
        loadState = 4
    }

    fun getElapsedMillis(): Long {
        return if (loadTimeMillis > 0L) System.currentTimeMillis() - loadTimeMillis else 0L
    }

    final override fun getServiceValue(): Double {
        // Scales the raw figure down by a million, so 2500000 becomes 2.5.
        return ServiceLocator.impressionRevenue / 1_000_000.0
    }

    final override fun getSourceName(): String? {
        return adSourceName
    }

    final override fun getServiceLevel(): Int {
        return ServiceLocator.impressionDepth
    }

    override fun getIdentifier(): String {
        return networkInfo.getIdentifier()
    }

    override fun getNetwork(): String {
        return networkInfo.getNetwork()
    }

    override fun getAdType(): AdType {
        return manager?.adType ?: AdType.None
    }

    /**
     * Code 2 waits 10000 ms and codes 6 and 1004 wait 360000 ms, whatever the caller passed. Other
     * codes keep the given delay.
     */
    open fun handleLoadFailure(message: String, code: Int, delay: Int) {
        val time = when (code) {
            2 -> 10000
            6, 1004 -> 360000
            else -> delay
        }
        scheduleRetry(message, time)
    }

    /**
     * Zero makes the unit loadable again at once, a negative delay uses the growing backoff, and a
     * positive one is a fixed wait. With a backoff of 400000 ms, the retry waits 400000 and the
     * next one 500000, not 600000.
     */
    open fun scheduleRetry(message: String, delay: Int) {
        when {
            delay == 0 -> {
                loadState = 0
                loadTimeMillis = 0
            }
            delay < 0 -> {
                errorMessage = message
                loadState = 3
                loadTimeMillis = System.currentTimeMillis() +  retryDelayMillis
                // Grow the next delay by half, capped at 500000 ms
                retryDelayMillis = min(retryDelayMillis + (retryDelayMillis / 2), 500000)
            }
            else -> {
                errorMessage = message
                loadState = 3
                loadTimeMillis = System.currentTimeMillis() + delay
            }
        }
    }
}
