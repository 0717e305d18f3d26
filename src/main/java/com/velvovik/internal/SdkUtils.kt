/*
 * Gathers stateless helpers used by loaders and agents: a fixed retry delay, a resource name
 * derived from the manager id, mapping of load errors onto agent error codes, and a builder that
 * lays native ad assets into a NativeAdView.
 */
package com.velvovik.internal

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ads.AdSize
import com.bytedance.sdk.openadsdk.api.PAGAd
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.NativeAdData
import com.velvovik.sdk.nativead.NativeAdView
import h2.UserData

/** The SDK's small helpers: retry delay, settings name, network state text, native layout. */
object SdkUtils {
    /** The first retry delay of a failed load, in ms; a fifth of it is the load timeout. */
    fun retryDelay(data: UserData): Int = 10000

    /** The name of the settings file shipped for the manager's id (letters, digits and '_' only). */
    fun settingsFileName(manager: ManagerImpl): String = "cas_settings_" + manager.managerId.lowercase().replace(Regex("[^a-z0-9_]"), "_")

    /** A loaded Pangle ad's info, which its agent keeps. */
    fun pangleAdInfo(ad: PAGAd) = ad.mediaExtraInfo

    /** A load answered without the ad. */
    fun postLostInstance(agent: AdAgent) = agent.postError("Loaded but instance is lost", 0)

    /** A Pangle load error: no fill (20001) is code 3, any other 0. */
    fun postPangleError(agent: AdAgent, code: Int, message: String?) = agent.postError(message, if (code == 20001) 3 else 0)

    /**
     * Maps init state codes to text; any value other than 0, 1 or 2, negatives included, reads as
     * failed.
     */
    fun stateText(state: Int): String = when (state) {
        0 -> "Initialized"
        1 -> "Not initialized"
        2 -> "Initializing"
        else -> "Initialization failed"
    }

    /**
     * Lays the native ad into its view: title, body, media and call to action. A title is required
     * (NoSuchElementException); a size lower than a banner is refused (IllegalArgumentException).
     */
    fun layoutNativeAd(view: NativeAdView, data: NativeAdData, size: AdSize) {
        // The title is checked before the size, so a titleless ad with a too small size throws
        // NoSuchElementException.
        val title = data.title ?: throw NoSuchElementException("Native title is missing")
        // Only the height is compared with AdSize.BANNER, so a narrower size of the same height
        // still passes.
        require(size.height >= AdSize.BANNER.height) { "Native size $size is too small" }
        val ctx = view.context
        val layout = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(ctx).apply { text = title })
        data.body?.let { body -> layout.addView(TextView(ctx).apply { text = body }) }
        // The image, if any, sits in its own FrameLayout, and that frame, not the image, becomes
        // the view's media view.
        data.createImageView(ctx)?.let { image ->
            val media = FrameLayout(ctx)
            media.addView(image)
            layout.addView(media)
            view.mediaView = media
        }
        data.callToAction?.let { action ->
            val button = Button(ctx).apply { text = action }
            layout.addView(button)
            view.callToActionView = button
            view.clickableViews.add(button)
        }
        // Old children are removed only after the new layout is built, so a throw from the checks
        // above leaves the previous content in place.
        view.removeAllViews()
        view.addView(layout)
        // bindView runs last, once the media and call-to-action views are set on the view.
        data.bindView(view)
    }
}
