/*
 * Holds the assets of a native ad that network subclasses fill in, and turns them into views.
 * createNativeView lays the data out in a NativeAdView and reports success or failure to the
 * owning AdAgent. Subclasses override bindView, createCustomView and release for their own work.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.velvovik.internal.ImageLoader
import com.velvovik.sdk.nativead.NativeAd
import com.velvovik.sdk.nativead.NativeAdView
import com.velvovik.internal.SdkUtils
import com.yandex.mobile.ads.nativeads.NativeAdException
import ads.AdSize
import java.util.NoSuchElementException

abstract class NativeAdData : NativeAd() {
    var title: String? = null
    var body: String? = null
    var callToAction: String? = null
    var icon: Drawable? = null
    var iconUri: Uri? = null
    var image: Drawable? = null
    var imageUri: Uri? = null
    var rating: Double? = null
    var domain: String? = null
    var price: String? = null
    var store: String? = null
    var isSponsored = false
    /**
     * Default width-to-height ratio, about 1.78.
     */
    var aspectRatio = 16f / 9f
    var adLabel: String? = "Ad"
    var downloadsText: String? = null
    var recommendedHeight = 120

    @Throws(NativeAdException::class)
    open fun bindView(view: NativeAdView) {
    }

    open fun createCustomView(context: Context): View? {
        return null
    }

    /**
     * A ready drawable wins over a URI, and a URI is handed to ImageLoader. Returns null when
     * neither is set.
     */
    open fun createImageView(context: Context): View? {
        image?.let {
            val view = ImageView(context)
            view.setImageDrawable(it)
            return view
        }
        imageUri?.let {
            val view = ImageView(context)
            ImageLoader.loadInto(it, view)
            return view
        }
        return null
    }

    open fun release() {
    }

    /**
     * Integer division truncates: 999 gives null, 1500 gives 1K and 2500000 gives 2M.
     */
    fun setDownloadCount(count: Int) {
        downloadsText = when {
            count < 1000 -> null
            count < 1000 * 1000 -> "${count / 1000}K"
            else -> "${count / (1000 * 1000)}M"
        }
    }


    /**
     * On success the AdLoaded action is posted and release is skipped. Each failure is posted as
     * an error and the content is released. Missing elements use code 3, invalid arguments use
     * code 1001 posted at once, and anything else uses code 0.
     */
    fun createNativeView(agent: AdAgent, size: AdSize): View? {
        try {
            val nativeView = NativeAdView(agent.context)
            SdkUtils.layoutNativeAd(nativeView, this, size)
            nativeView.setNativeAd(this)
            agent.onAdLoaded()
            return nativeView
        } catch (e: NoSuchElementException) {
            agent.postError(e.message, 3)
        } catch (e: IllegalArgumentException) {
            agent.postError(e.message, 1001, 0)
        } catch (e: Throwable) {
            agent.postError(e.message, 0)
        }
        try {
            release()
        } catch (e: Throwable) {
            agent.logError("Destroy Native content failed: $e")
        }
        return null
    }

}
