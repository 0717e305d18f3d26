/*
 * Renders a won InMobi banner bid: loading builds a banner for the numeric placement, makes this
 * agent its listener and feeds it the markup's bytes, and the banner's callbacks report the load
 * or a converted bid error. Disposal destroys the banner and drops it.
 */
package com.velvovik.adapters.inmobi

import android.view.View
import com.inmobi.ads.BannerAdEventListener
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.velvovik.mediation.ViewAgent

/**
 * The banner of a won InMobi bid: an InMobi banner loads the bid's markup and is this agent's view.
 */
internal class InMobiBidAgent(
    placementId: String,
    val adMarkup: String
) : ViewAgent(placementId), BannerAdEventListener {

    var banner: InMobiBanner? = null
    override val view: View? get() = banner

    override fun onLoad() {
        // The placement id must be numeric, as toLong throws on any other text.
        val banner = InMobiBanner(context, placementId.toLong())
        banner.layoutParams = createAdLayoutParams()
        banner.setListener(this)
        this.banner = banner
        banner.load(adMarkup.toByteArray())
    }

    override fun onAdLoadSucceeded(ad: InMobiBanner) {
        onAdLoaded()
    }

    override fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        banner = null
        val error = toBidError(status)
        postError(error.message, error.code)
    }

    override fun dispose() {
        super.dispose()
        banner?.destroy()
        banner = null
    }
}
