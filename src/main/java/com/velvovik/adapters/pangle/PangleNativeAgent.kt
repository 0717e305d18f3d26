/*
 * Adapts a loaded PAGNativeAd to the mediation NativeAdData. The constructor copies the text and
 * icon fields. The create methods return Pangle's own logo and media views, and bindView registers
 * the mediation view's clickable parts with Pangle. After release drops the ad, the create methods
 * return null and bindView throws.
 */
package com.velvovik.adapters.pangle

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.velvovik.mediation.NativeAdData
import com.velvovik.sdk.nativead.NativeAdView
import java.util.ArrayList
import kotlin.math.roundToInt

internal class PangleNativeAgent(
    ad: PAGNativeAd,
    val listener: PAGNativeAdInteractionListener
) : NativeAdData() {

    init {
        val entry = ad.nativeAdData
        title = entry.title
        body = entry.description
        callToAction = entry.buttonText
        // The icon URI is parsed only when an image URL is present; otherwise it stays null.
        iconUri = entry.icon?.imageUrl?.let { Uri.parse(it) }
        adLabel = null
        isSponsored = entry.mediaType == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo
        recommendedHeight = 0
        entry.mediaView
    }

    var nativeAd: PAGNativeAd? = ad

    override fun createCustomView(context: Context): View? {
        return nativeAd?.nativeAdData?.adLogoView?.apply {
            // density is pixels per dp, so the logo is 25x15 dp; at density 2.0 that is 50x30 px.
            val sizeDp = context.resources.displayMetrics.density
            layoutParams = FrameLayout.LayoutParams(
                (25f * sizeDp).roundToInt(),
                (sizeDp * 15f).roundToInt()
            )
        }
    }

    override fun createImageView(context: Context): View? {
        return nativeAd?.nativeAdData?.mediaView
    }

    override fun bindView(view: NativeAdView) {
        val ad = nativeAd ?: throw IllegalStateException("The ad may have already been destroyed")
        val clickableViews = view.clickableViews
        // The first child of the media container, if there is one, is added to the clickable views
        // so taps on Pangle's media are registered.
        view.mediaView?.getChildAt(0)?.let(clickableViews::add)

        // The call-to-action view goes in its own list, separate from the general clickable views,
        // and the listener receives Pangle's interaction events.
        ad.registerViewForInteraction(
            view, view.clickableViews,
            ArrayList<View>().apply {
                view.callToActionView?.let { add(it) }
            },
            null, listener
        )
    }

    override fun release() {
        nativeAd = null
    }
}
