/*
 * Copies the native ad's headline, body and call to action into the shared native fields once, at
 * construction; the ad itself is kept to be destroyed on release.
 */
package com.velvovik.adapters.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.velvovik.mediation.NativeAdData

/** The texts of an AdMob native ad; releasing the content destroys the ad. */
class AdMobNativeContent(val ad: NativeAd) : NativeAdData() {
    init {
        title = ad.headline
        body = ad.body
        callToAction = ad.callToAction
    }

    override fun release() {
        ad.destroy()
    }
}
