/*
 * Base for ad units that deliver a view rather than a full-screen show. It takes the banner size
 * from its MediationHost, counts as cached only once the view exists, and builds layout parameters
 * for it. Show and close callbacks are no-ops here, and show errors are posted as errors instead
 * of the ShowFailed action.
 */
package com.velvovik.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.mediation.MediationHost
import com.yandex.mobile.ads.nativeads.NativeAdException
import ads.AdSize
import java.util.concurrent.atomic.AtomicBoolean

abstract class ViewAgent(
    placementId: String,
    interactive: Boolean
) : AdAgent(placementId) {

    constructor(placementId: String) : this(placementId, true)

    var isInteractive: Boolean = interactive

    val shownFlag = AtomicBoolean(false)
    var sizeMode = -1
    var adSize = AdSize.BANNER

    abstract val view: View?

    final override fun setup(manager: MediationHost, revenue: Double, netInfo: AdapterInfo) {
        super.setup(manager, revenue, netInfo)
        val size = manager.adSize
        if (size != null) {
            adSize = size
            // The three standard sizes map to 0, 1 and 2. Any other base size gives -1, so
            // createAdLayoutParams uses adSize itself.
            sizeMode = when (size.baseSize()) {
                AdSize.BANNER -> 0
                AdSize.LEADERBOARD -> 1
                AdSize.MEDIUM_RECTANGLE -> 2
                else -> -1
            }
        }
    }

    /**
     * onLoadSuccess checks this, so a load reported without a view fails with code 1001.
     */
    override val isCached: Boolean
        get() = super.isCached && view != null

    /** The banner that showed this agent asks for the next ad: its impression is over and it may load again. */
    fun onImpressionComplete() {
        // Without a content listener, a later load failure disposes the agent and then notifies
        // the load listener.
        contentListener = null
    }

    open fun onAdPaused() {}

    open fun onAdResumed() {}

    final override fun onAdShown() {}

    final override fun onShow(activity: Activity) {

    }

    final override fun onShowError(error: String) {
        postError(error, 0)
    }

    @Throws(NativeAdException::class)
    open fun onViewReady() {}

    final override fun notifyAdClosed() {
    }

    /**
     * Converts 250 dp with rounding, so at density 2.0 a size 300 dp high gets 500 px.
     */
    fun createBannerLayoutParams(): ViewGroup.LayoutParams {
        val size = adSize
        val ctx = context
        val w = size.widthPx(ctx)
        // Height is capped at 250 dp
        val h = if (size.height > 250)
            (250 * ctx.resources.displayMetrics.density + 0.5F).toInt()
        else size.heightPx(ctx)
        return ViewGroup.LayoutParams(w, h)
    }

    fun createAdLayoutParams(): ViewGroup.LayoutParams {
        val ctx = context
        val size = when (sizeMode) {
            0 -> AdSize.BANNER
            1 -> AdSize.LEADERBOARD
            2 -> AdSize.MEDIUM_RECTANGLE
            else -> adSize
        }
        return ViewGroup.LayoutParams(size.widthPx(ctx), size.heightPx(ctx))
    }

    fun setShown(isShown: Boolean) {
        shownFlag.set(isShown)
    }

    /**
     * Removes this agent's own view from the parent of the given target view.
     */
    override fun onViewDestroy(target: Any) {
        if (target is View) {
            val parent = target.parent as? ViewGroup
            if (parent != null) {
                parent.removeView(view)
                logMessage("View removed from parent on Destroy")
            }
        }
    }
}
