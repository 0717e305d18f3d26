/*
 * Drives one Tapjoy placement through the agent lifecycle: onLoad creates the placement with this
 * agent as its content and video listener and requests content, and only the content-ready
 * callback, not request success, reports the load. Showing refuses unless content is ready; shown,
 * dismissed and video-complete events become the mediation's shown, closed and used signals.
 */
package com.velvovik.adapters.tapjoy

import android.app.Activity
import com.velvovik.mediation.AdAgent
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJPlacementVideoListener
import com.tapjoy.Tapjoy

/**
 * The Tapjoy interstitial and rewarded agent: one placement, requested on load and shown when its
 * content is ready. A completed video counts as the content used (the reward).
 */
class TapjoyAdUnit(placement: String) : AdAgent(placement), TJPlacementListener, TJPlacementVideoListener {

    var placement: TJPlacement? = null

    override val isCached: Boolean
        get() = super.isCached && placement?.isContentReady == true

    override fun onLoad() {
        val request = Tapjoy.getPlacement(placementId, this)
        // The listeners are in place before the request, so no callback of this request misses the
        // agent.
        request.videoListener = this
        placement = request
        request.requestContent()
    }

    override fun onShow(activity: Activity) {
        val content = placement
        if (content == null || !content.isContentReady) {
            reportNotReady()
        } else {
            content.showContent()
        }
    }

    override fun onRequestSuccess(placement: TJPlacement) {}

    override fun onRequestFailure(placement: TJPlacement, error: TJError) {
        // Request failures always report code 0 with Tapjoy's message.
        postError(error.message, 0)
    }

    override fun onContentReady(placement: TJPlacement) {
        onAdLoaded()
    }

    override fun onContentShow(placement: TJPlacement) {
        onAdShown()
    }

    override fun onContentDismiss(placement: TJPlacement) {
        notifyAdClosed()
    }

    override fun onVideoComplete(placement: TJPlacement) {
        flagContentUsed()
    }

    override fun dispose() {
        super.dispose()
        placement = null
    }
}
