/*
 * Declares an empty base for native ad content and a FrameLayout that holds the views this content
 * is laid into. nativeAd stays null until setNativeAd is called, and it can only be set through
 * that method.
 */
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** A native ad's content, laid into a NativeAdView. */
abstract class NativeAd

/** The view a native ad is laid into: its clickable parts, media and call to action. */
class NativeAdView(context: Context) : FrameLayout(context) {
    val clickableViews: MutableList<View> = ArrayList()
    var mediaView: ViewGroup? = null
    var callToActionView: View? = null
    var nativeAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
