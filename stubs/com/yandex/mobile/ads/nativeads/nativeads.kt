// Stand-in for the Yandex Mobile Ads SDK's native ad and its load callback holder (t_2).
package com.yandex.mobile.ads.nativeads

/**
 * Declares no members, unlike the Yandex NativeAd, which offers getAdAssets() and bindNativeAd().
 */
interface NativeAd

class t_2 {
    companion object {
        @JvmStatic fun b(target: t_2?, ad: NativeAd?) {}
    }
}

/** The native ad exception, only named in @Throws. */
class NativeAdException : Exception()
