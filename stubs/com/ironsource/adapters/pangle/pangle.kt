// Stand-in for the IronSource Pangle adapter's show and banner load helpers.
package com.ironsource.adapters.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd

class a_2

object PangleAdapter {
    @JvmStatic fun b(ad: PAGInterstitialAd?, activity: Activity?) {}
    @JvmStatic fun g(slotId: String?, request: PAGBannerRequest?, listener: a_2?) {}
}
