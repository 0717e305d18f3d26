/*
 * Counts shown impressions and accumulated revenue in ServiceLocator and writes both to the SDK's
 * shared preferences after each change. Subclasses override the event hooks and call super to keep
 * these counts.
 */
package com.velvovik.internal.content

import adapters.AdsRegistry
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdAgent

/**
 * The content an agent shows into: it hears the agent's show events. callFlags bit 4 marks the
 * content as used (the reward earned). Shown impressions and their revenue are counted and stored.
 */
open class BaseContentWrapper {
    var callFlags = 0

    open fun onAdShown(agent: AdAgent) {
        ServiceLocator.impressionDepth++
        save()
    }

    open fun onAdClicked(agent: AdAgent) {}

    /** The value is per impression; the session's revenue discount applies. */
    open fun onRevenue(agent: AdAgent, value: Double, precision: Int) {
        // Revenue is kept as a long in millionths: a value of 0.002 with a discount of 0.5 adds
        // 1000.
        ServiceLocator.impressionRevenue += (value * ServiceLocator.sessionState.revenueDiscount * 1_000_000).toLong()
        save()
    }

    open fun onShowFailed(agent: AdAgent, message: String) {}

    open fun onAdClosed(agent: AdAgent) {}

    private fun save() {
        // runCatching swallows any write failure, so a preference error never reaches the agent's
        // event.
        runCatching {
            AdsRegistry.prefs(ServiceLocator.contextService.getApplication()).edit()
                .putInt("prefs_impression_depth", ServiceLocator.impressionDepth)
                .putLong("prefs_impression_revenue", ServiceLocator.impressionRevenue)
                .apply()
        }
    }
}
