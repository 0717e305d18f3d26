// Stand-in for the Unity Ads SDK's signal collection for bidding, which no registry reachable here
// serves: a collector is asked for an ad unit's signal, and its observer hears the signal or the
// error.
package signalcollection

import android.content.Context
import signalconfig.SignalsConfig

interface SignalDataObserver {
    fun onSignalCollected(config: SignalsConfig, adUnitId: String, signal: String)
    fun onSignalError(config: SignalsConfig, error: String)
}

abstract class SignalCollector {
    abstract fun retrieveSignal(context: Context, adUnitId: String, isInterstitial: Boolean, config: SignalsConfig, observer: SignalDataObserver)

    abstract fun retrieveSignalWithoutPlacement(context: Context, isInterstitial: Boolean, config: SignalsConfig, observer: SignalDataObserver)

    fun reportSignalError(error: String, config: SignalsConfig, observer: SignalDataObserver) {
        observer.onSignalError(config, error)
    }
}
