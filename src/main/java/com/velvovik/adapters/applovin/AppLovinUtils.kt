/*
 * Holds shared state the AppLovin adapter reads: a mutable ad unit id list that starts empty and a
 * setup hook that changes nothing.
 */
package com.velvovik.adapters.applovin

import com.applovin.sdk.AppLovinSdk

/**
 * What the AppLovin adapter takes beyond its own settings: the MAX ad unit ids that put the SDK in
 * MAX mediation mode (the app lists none, so the SDK serves this mediation), and the setup of the
 * SDK instance before its targeting is set.
 */
object AppLovinUtils {
    val adUnitIds = ArrayList<String>()

    /** The app sets nothing more on the SDK instance. */
    fun setupSdk(sdk: AppLovinSdk) {}
}
