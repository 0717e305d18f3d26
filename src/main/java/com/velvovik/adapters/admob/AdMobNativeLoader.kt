/*
 * Forwards each paid event of an AdMob native ad to its agent as revenue in whole currency units,
 * together with the SDK's precision type.
 */
package com.velvovik.adapters.admob

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.velvovik.mediation.AdAgent

/**
 * Takes an AdMob native ad loaded for its agent (b0_2 kind 4 hands the ad's content and response
 * id to the agent) and reports the ad's paid events as the agent's revenue.
 */
class AdMobNativeLoader(val agent: AdAgent) : OnPaidEventListener {

    /** The value is in micros of the currency per impression: 2500 is 0.0025. */
    override fun onPaidEvent(value: AdValue) {
        agent.onRevenue(value.valueMicros / 1_000_000.0, value.precisionType)
    }
}
