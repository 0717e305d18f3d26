/*
 * Passes a signal source's results to the observer together with its config.
 */
package com.velvovik.internal

import com.google.android.gms.ads.query.QueryInfo
import signalcollection.SignalDataObserver
import signalconfig.SignalsConfig

/**
 * Hands a signal source's generated query (or its error) to the signal SDK's observer; the loader
 * keeps the query's info for the ad unit it was made for.
 */
class SignalQueryListener(
    private val config: SignalsConfig,
    private val loader: SignalLoader,
    private val observer: SignalDataObserver
) {
    fun onQuery(adUnitId: String, query: String, info: QueryInfo) {
        // The info is stored before the observer hears of the query, so it is already in the
        // loader when onSignalCollected runs.
        loader.queryInfos[adUnitId] = info
        observer.onSignalCollected(config, adUnitId, query)
    }

    fun onError(error: String) {
        observer.onSignalError(config, error)
    }
}
