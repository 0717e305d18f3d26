// Stand-in for the Pangle SDK's native ad: its content comes from the fill's "title",
// "description", "buttonText" and "icon" (a URL); "video" true makes it a video ad. Registering its
// views is its impression, and a click on them is the ad's click.
package com.bytedance.sdk.openadsdk.api.nativeAd

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.api.PAGAd
import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener
import com.bytedance.sdk.openadsdk.api.PAGLoadListener
import com.bytedance.sdk.openadsdk.api.PAGSdk

class PAGNativeRequest

class PAGImageItem(val imageUrl: String?)

class PAGNativeAdData(
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val icon: PAGImageItem?,
    val mediaType: PAGNativeMediaType,
    val mediaView: View?,
    val adLogoView: View?
) {
    enum class PAGNativeMediaType { PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo }
}

interface PAGNativeAdLoadListener : PAGLoadListener<PAGNativeAd>

interface PAGNativeAdInteractionListener : PAGAdInteractionListener

class PAGNativeAd(val nativeAdData: PAGNativeAdData) : PAGAd() {
    fun registerViewForInteraction(
        container: ViewGroup,
        clickViews: List<View>,
        creativeViews: List<View>,
        dislikeView: View?,
        listener: PAGNativeAdInteractionListener
    ) {
        (clickViews + creativeViews).forEach { it.setOnClickListener { listener.onAdClicked() } }
        listener.onAdShowed()
    }

    companion object {
        /**
         * Slot id and request are ignored, and the media and logo views are empty views, not the
         * real SDK's player, image or logo.
         */
        @JvmStatic
        fun loadAd(slotId: String, request: PAGNativeRequest, listener: PAGNativeAdLoadListener) =
            PAGSdk.answer(listener) { context, fill ->
                PAGNativeAd(
                    PAGNativeAdData(
                        fill["title"] as? String, fill["description"] as? String, fill["buttonText"] as? String,
                        (fill["icon"] as? String)?.let(::PAGImageItem),
                        if (fill["video"] == true) PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo
                        else PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeImage,
                        View(context), View(context)
                    )
                )
            }
    }
}
