// Stand-in for the IronSource LevelPlay native ad and its impression listener (c).
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

class LevelPlayNativeAd {
    @JvmField var c: Listener? = null

    interface Listener {
        fun onAdImpression(ad: LevelPlayNativeAd, info: AdInfo)
    }
}
