/*
 * Keeps one network's start state and the handlers waiting on it. initialize moves state from 1 to
 * 2, checks the network's SDK and calls initMain; onInitialized then sets 0 or 3 and wakes each
 * waiting handler once. A handler that arrives after the end hears at once, even after a failure,
 * because state 3 is never retried here.
 */
package com.velvovik.mediation

import android.content.Context
import android.util.Log
import ads.AdSize
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BidRequest
import h2.UserData
import kotlin.reflect.KClass

/**
 * A network adapter: checks its network's SDK and settings, then initializes it once (initMain,
 * which ends in onInitialized) and creates the network's agents for the queues. state: 0 initialized, 1 not yet
 * started, 2 initializing, 3 failed.
 */
abstract class AdWrapper(private val network: String) : MediationAdapter {
    var appID = ""
    var userID = ""

    /** The network's eCPM per ad type: 0 banner, 1 interstitial, 2 rewarded. */
    val adTypeECPM = FloatArray(3)

    var state = 1
    var errorMessage: String? = null
    private val handlers = ArrayList<WrapperHandler>()

    val privacySettings: MediationConfig
        get() = ServiceLocator.privacy

    val contextService: ContextProvider
        get() = ServiceLocator.contextService

    val settings: Any
        get() = UserData.internalSettings

    override fun getNet() = network

    override fun onInitSecondProcess(context: Context) {}

    open fun getAdapterVersion() = ""

    open fun getNetworkClass(): KClass<out Any>? = null

    open fun getRequiredVersion() = ""

    open fun getVersionAndVerify() = ""

    open fun getVerifyError(): String? = null

    abstract fun initMain()

    open fun prepareSettings(info: AdapterInfo) {}

    open fun initBidding(type: Int, info: AdapterInfo, extras: AdSize?): BidRequest? = null

    open fun initInterstitial(info: AdapterInfo): AdAgent? = null

    open fun initRewarded(info: AdapterInfo): AdAgent? = null

    open fun initBanner(info: AdapterInfo, size: AdSize): AdAgent? = null

    open fun onDebugModeChanged(enabled: Boolean) {}

    open fun onMuteAdSoundsChanged(muted: Boolean) {}

    open fun getIntegrationError(context: Context): String? = null

    /** Networks that start with the manager; the others start when a queue first needs them. */
    open fun isEarlyInit() = true

    fun isInitialized() = state == 0

    /** Starts the network once; the handler hears when it is done (at once when it already is). */
    fun initialize(handler: WrapperHandler? = null) {
        if (state == 0 || state == 3) {
            handler?.handleWrapper(this)
            return
        }
        // A handler is queued once however often it asks; while state is 2, a second call only
        // adds its handler and waits.
        if (handler != null && handler !in handlers) handlers.add(handler)
        if (state == 2) return
        state = 2
        // The network's SDK must be in the app (getVersionAndVerify throws when it is not).
        val error = try {
            getVersionAndVerify()
            // An integration error is only logged; it does not stop the start.
            getIntegrationError(ServiceLocator.contextService.getContext())?.let { warning(it) }
            // A non-null getVerifyError fails the start with that text.
            getVerifyError()
        } catch (e: Throwable) {
            "SDK not found: $e"
        }
        if (error != null) {
            onInitialized(error)
            return
        }
        try {
            // initMain must end in onInitialized itself; only a throw is turned into a failure
            // here.
            initMain()
        } catch (e: Throwable) {
            onInitialized(e.toString())
        }
    }

    fun onInitialized(error: String? = null) {
        errorMessage = error
        state = if (error == null) 0 else 3
        if (error != null) warning("Initialization failed: $error")
        // The handlers are copied and cleared before they are called. A handler that calls
        // initialize again is then answered at once, instead of being added to the list being
        // walked.
        val waiting = ArrayList(handlers)
        handlers.clear()
        waiting.forEach { it.handleWrapper(this) }
    }

    fun warning(message: String) {
        Log.w("CAS.AI", "[$network] $message")
    }
}
