// Stand-in for the Digital Turbine (Fyber) Marketplace SDK's external API
// (com.fyber.inneractive.sdk.external), which no registry reachable here serves. A spot's request
// answers on the main thread: no fill without a spot id, else success, which makes the spot ready; a bound banner view and a shown
// full-screen ad report their impression (no price: 0 USD), and the full-screen one its reward
// and dismiss. A destroyed spot is no longer ready.
package com.fyber.inneractive.sdk.external

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

class ImpressionData(val pricing: Pricing, val creativeId: String?) {
    class Pricing(val value: Double, val currency: String)
}

/** UNSPECIFIED stands for the errors the adapters do not name. */
enum class InneractiveErrorCode {
    NO_FILL, SDK_NOT_INITIALIZED, SDK_NOT_INITIALIZED_OR_CONFIG_ERROR, CONNECTION_TIMEOUT,
    CONNECTION_ERROR, LOAD_TIMEOUT, IN_FLIGHT_TIMEOUT, UNSUPPORTED_SPOT, UNKNOWN_APP_ID, INVALID_INPUT,
    ERROR_CONFIGURATION_MISMATCH, ERROR_CONFIGURATION_NO_SUCH_SPOT, SPOT_DISABLED, UNSPECIFIED
}

class InneractiveAdRequest(val spotId: String)

/**
 * Clicks, expansion and display errors are never reported in this stub, while the real SDK reports
 * them as they happen.
 */
interface InneractiveAdViewEventsListenerWithImpressionData {
    fun onAdImpression(spot: InneractiveAdSpot, data: ImpressionData)
    fun onAdImpression(spot: InneractiveAdSpot)
    fun onAdClicked(spot: InneractiveAdSpot)
    fun onAdWillOpenExternalApp(spot: InneractiveAdSpot)
    fun onAdEnteredErrorState(spot: InneractiveAdSpot, error: InneractiveUnitController.AdDisplayError?)
    fun onAdExpanded(spot: InneractiveAdSpot)
    fun onAdResized(spot: InneractiveAdSpot)
    fun onAdCollapsed(spot: InneractiveAdSpot)
    fun onAdWillCloseInternalBrowser(spot: InneractiveAdSpot)
}

interface InneractiveFullscreenAdEventsListenerWithImpressionData {
    fun onAdImpression(spot: InneractiveAdSpot, data: ImpressionData)
    fun onAdImpression(spot: InneractiveAdSpot)
    fun onAdClicked(spot: InneractiveAdSpot)
    fun onAdWillOpenExternalApp(spot: InneractiveAdSpot)
    fun onAdEnteredErrorState(spot: InneractiveAdSpot, error: InneractiveUnitController.AdDisplayError?)
    fun onAdWillCloseInternalBrowser(spot: InneractiveAdSpot)
    fun onAdDismissed(spot: InneractiveAdSpot)
}

interface InneractiveFullScreenAdRewardedListener {
    fun onAdRewarded(spot: InneractiveAdSpot)
}

open class InneractiveUnitController {
    var spot: InneractiveAdSpot? = null

    class AdDisplayError(message: String?) : Throwable(message)

    internal fun impression() = ImpressionData(ImpressionData.Pricing(0.0, "USD"), null)
}

class InneractiveAdViewUnitController : InneractiveUnitController() {
    var eventsListener: InneractiveAdViewEventsListenerWithImpressionData? = null

    /**
     * Adds an empty view and does not check that the spot is ready, while the real SDK draws the
     * loaded ad into the container.
     */
    fun bindView(container: ViewGroup) {
        container.addView(View(container.context))
        val spot = spot ?: return
        post { eventsListener?.onAdImpression(spot, impression()) }
    }
}

class InneractiveFullscreenVideoContentController

class InneractiveFullscreenUnitController : InneractiveUnitController() {
    var eventsListener: InneractiveFullscreenAdEventsListenerWithImpressionData? = null
    var rewardedListener: InneractiveFullScreenAdRewardedListener? = null
    private val contents = ArrayList<InneractiveFullscreenVideoContentController>()

    fun addContentController(content: InneractiveFullscreenVideoContentController) {
        contents.add(content)
    }

    /**
     * The activity is unused and readiness is not checked, while the real SDK opens its own
     * full-screen activity for a ready ad.
     */
    fun show(activity: Activity) {
        val spot = spot ?: return
        post {
            eventsListener?.onAdImpression(spot, impression())
            rewardedListener?.onAdRewarded(spot)
            eventsListener?.onAdDismissed(spot)
        }
    }
}

class InneractiveAdSpot internal constructor() {
    interface RequestListener {
        fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot)
        fun onInneractiveFailedAdRequest(spot: InneractiveAdSpot, code: InneractiveErrorCode?)
    }

    var requestListener: RequestListener? = null
    private val controllers = ArrayList<InneractiveUnitController>()
    private var ready = false

    /** The first unit controller, once the spot holds an ad. */
    val selectedUnitController: InneractiveUnitController?
        get() = if (ready) controllers.firstOrNull() else null

    fun addUnitController(controller: InneractiveUnitController) {
        controller.spot = this
        controllers.add(controller)
    }

    fun requestAd(request: InneractiveAdRequest) = answer(request.spotId.isNotEmpty())

    /**
     * Any non-empty markup fills here, while the real SDK parses the bid markup and can fail on
     * it.
     */
    fun loadAd(markup: String) = answer(markup.isNotEmpty())

    private fun answer(fill: Boolean) {
        post {
            ready = fill
            if (fill) requestListener?.onInneractiveSuccessfulAdRequest(this)
            else requestListener?.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL)
        }
    }

    fun isReady() = ready

    fun destroy() {
        ready = false
        controllers.clear()
        requestListener = null
    }
}

class InneractiveAdSpotManager private constructor() {
    fun createSpot() = InneractiveAdSpot()

    companion object {
        private val instance = InneractiveAdSpotManager()

        @JvmStatic fun get() = instance
    }
}

private fun post(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}
