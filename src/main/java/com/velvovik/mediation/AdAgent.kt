/*
 * Runs one mediated ad unit through loading, showing and teardown, turning network callbacks into
 * calls on a content listener and a load listener. Subclasses implement onLoad and onShow.
 * markLoading starts a load, and onAdLoaded posts an ActionTask so that onLoadSuccess runs through
 * MainThread. Success marks the unit cached and hands it to the load listener. Failure records the
 * code, lets BaseAgent schedule a retry and removes the unit from its MediationHost.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import com.velvovik.internal.WeakRefHolder
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.mediation.AgentConfig
import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.mediation.MediationHost
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.MainThread
import com.velvovik.sdk.nativead.NativeAd
import com.velvovik.internal.SdkUtils
import h2.UserData
import java.util.concurrent.Callable

/**
 * Ad unit that loads through an MediationHost and reports to its load and content listeners. Load
 * and retry state lives in BaseAgent.
 */
abstract class AdAgent(placementId: String) : BaseAgent(
    placementId,
    AgentConfig()
), WrapperHandler {

    internal var contentListener: BaseContentWrapper? by WeakRefHolder(null, 0)

    internal var loadListener: MediationListener? by WeakRefHolder(null, 0)

    /**
     * -1 marks a successful load and is required by isCached. Failures store their code here, and
     * dispose turns -1 back into 0.
     */
    var loadErrorCode = 0

    var isLoading = false

    var isEnabled = true

    /** Set by the agents that their network's adapter sets up itself (the Inneractive ones). */
    @JvmField
    var configuredByAdapter = false

    /**
     * -1 means unset. setup only stores values above -0.1, so passing -1.0 keeps the current value
     * while 0.0 is stored.
     */
    var revenue = -1.0

    final override fun getCpm(): Double {
        return revenue
    }

    open fun setup(manager: MediationHost, revenue: Double, netInfo: AdapterInfo) {
        errorMessage = ""
        this.manager = manager
        networkInfo = netInfo
        if (revenue > -0.1) this.revenue = revenue
    }

    open val isCached: Boolean
        get() = loadErrorCode == -1 && loadState == 0

    abstract fun onLoad()

    open fun onReady() = Unit

    abstract fun onShow(activity: Activity)

    open fun onShowError(error: String) {
        MainThread.post(ActionTask(Action.ShowFailed, error))
    }

    open fun onAdShown() {
        contentListener?.onAdShown(this)
    }

    open fun notifyAdClosed() {
        MainThread.post(200, ActionTask(Action.AdClosed, null))
    }

    fun onAdClicked() {
        contentListener?.onAdClicked(this)
    }

    open fun onViewDestroy(target: Any) {}

    fun flagContentUsed() {
        contentListener?.let {
            it.callFlags = it.callFlags or 4
        }
    }

    /**
     * A delay of 0 posts the ErrorTask with postNow. Any other value, including the default -1,
     * uses post.
     */
    fun postError(message: String?, code: Int, delay: Int = -1) {
        val task = ErrorTask(this, message, code, delay)
        if (delay == 0) {
            MainThread.postNow(task)
        } else {
            MainThread.post(task)
        }
    }

    /**
     * Divides by 1000, so 2.5 is reported as 0.0025, and passes retryCount as the third argument.
     */
    fun notifyRevenue() {
        contentListener?.onRevenue(this, revenue / 1000.0, retryCount)
    }

    /**
     * Logs when the amount times 1000 is below the stored revenue, for example 0.001 against 2.5.
     * A zero or negative amount is forwarded as 0.0 with precision 2.
     */
    fun onRevenue(revenue: Double, precision: Int) {
        if (revenue * 1000 < this.revenue) {
            logMessage("Revenue is changed")
        }
        if (revenue > 0.0) {
            contentListener?.onRevenue(this, revenue, precision)
        } else {
            contentListener?.onRevenue(this, 0.0, 2)
        }
    }

    /**
     * The task is scheduled as a Callable, so ActionTask.call, not run, hands the target to
     * onViewDestroy. Scheduling errors are only logged.
     */
    fun scheduleViewDestroy(target: Any?) {
        if (target == null) return
        try {
            MainThread.scheduleCall(15L, ActionTask(Action.DestroyView, target))
        } catch (e: Throwable) {
            logError(e.toString())
        }
    }

    open fun dispose() {
        if (loadErrorCode == -1) loadErrorCode = 0
        adSourceName = null
        reportLog("Disposed", true)
    }

    /**
     * Falls back to the ContextService from ServiceLocator while no host is set.
     */
    val context: Context
        get() = manager?.context
            ?: (ServiceLocator.contextService as ContextService).getContext()

    val activity
        get() = manager?.context as? Activity
            ?: (ServiceLocator.contextService as ContextService).getActivity()

    /**
     * Elapsed time is logged before loadTimeMillis is cleared. isCached is checked last, so a
     * subclass with extra conditions, such as ViewAgent needing a view, turns success into a
     * failure with code 1001 and delay -1. That failure schedules a backed-off retry.
     */
    fun onLoadSuccess() {
        logMessage("Loaded [${getElapsedMillis()} ms]")
        loadErrorCode = -1
        errorMessage = ""
        loadState = 0
        retryDelayMillis = SdkUtils.retryDelay(UserData)
        loadTimeMillis = 0
        if (!isCached) {
            handleLoadFailure("Loaded but not cached", 1001, -1)
        } else {
            manager?.removeUnit(this)
            loadListener?.onAdReady(this)
        }
    }

    fun scheduleReady() {
        MainThread.post(ActionTask(Action.ShowReady, null))
    }

    fun disposeSafely() {
        try {
            dispose()
        } catch (e: Throwable) {
            logError("Dispose error: $e")
        }
    }

    /**
     * Does not call BaseAgent.markLoading, so its field updates are repeated here before the
     * subclass's onLoad.
     */
    final override fun markLoading() {
        errorMessage = ""
        loadState = 2
        loadTimeMillis = System.currentTimeMillis()
        onLoad()
    }

    fun onAdLoaded() {
        MainThread.post(ActionTask(Action.AdLoaded, null))
    }

    /**
     * The code is stored before BaseAgent derives the retry delay from it, and the unit leaves the
     * host before any listener hears of the failure. A non-view agent with a content listener gets
     * onShowFailed and returns without telling the load listener. Any agent without a content
     * listener is disposed before onAdFailed.
     */
    final override fun handleLoadFailure(message: String, code: Int, delay: Int) {
        reportLog("Failed to load: $message [${getElapsedMillis()} ms]", true)
        loadErrorCode = code
        super.handleLoadFailure(message, code, delay)
        manager?.removeUnit(this)

        // A view agent with a content listener only notifies the load listener
        val contentListener = contentListener
        if (this !is ViewAgent || contentListener == null) {
            if (contentListener != null) {
                contentListener.onShowFailed(this, message)
                return
            }
            disposeSafely()
        }
        loadListener?.onAdFailed(this)
    }

    /**
     * Unlike handleLoadFailure, this schedules no retry and leaves loadErrorCode and the content
     * listener alone.
     */
    final override fun onLoadTimeout() {
        loadState = 4
        reportLog("Load timeout", true)
        manager?.removeUnit(this)
        loadListener?.onAdFailed(this)
    }

    fun logMessage(message: String) {
        reportLog(message, false)
    }

    fun logError(message: String) {
        manager?.unregisterUnit(message, this)
    }

    fun reportLog(message: String, isError: Boolean) {
        manager?.registerUnit(message, this)
    }

    open fun onNativeAdLoaded(ad: NativeAd) {
        onAdLoaded()
    }

    fun postFailure(code: Int) {
        postError(null, code, -1)
    }

    fun reportNotReady() {
        onShowError("Ad not ready")
    }

    final override fun handleWrapper(wrapper: AdWrapper) {
        TODO()
    }

    internal object Action {
        const val AdLoaded = 0
        const val AdClosed = 4
        const val ShowReady = 11
        const val ShowFailed = 12
        const val DestroyView = 22
    }

    /**
     * run handles every action except DestroyView. call handles only DestroyView and returns true
     * when a non-null target was passed on.
     */
    inner class ActionTask(
        val action: Int,
        val payload: Any?
    ) : Runnable, Callable<Any> {

        override fun run() {
            try {
                when (action) {
                    Action.AdLoaded -> onLoadSuccess()
                    Action.AdClosed -> contentListener?.onAdClosed(this@AdAgent)
                    Action.ShowReady -> {
                        try {
                            onReady()
                        } catch (e: Throwable) {
                            // A failure in onReady is posted as an error with code 0 and delay
                            // 360000.
                            postError(e.toString(), 0, 360000)
                        }
                    }
                    Action.ShowFailed -> {
                        // payload must be the message string that onShowError posted.
                        contentListener?.onShowFailed(this@AdAgent, payload as String)
                            ?: logError("Show failed skipped because Content Listener is Null")
                    }
                }
            } catch (e: Throwable) {
                logError("Action $action exception: $e")
            }
        }

        override fun call(): Any {
            var handled = false
            if (action == Action.DestroyView) {
                val target = payload
                if (target != null) {
                    onViewDestroy(target)
                    handled = true
                }
            }
            return handled
        }
    }
}
