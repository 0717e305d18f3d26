// Stand-in for the Chartboost SDK's internal callback holders: the banner (g1_2) and rewarded
// (m8_2) callback forwarders, and the deferred work pieces (z_2, q1_2, sa_2).
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.RewardedCallback

class g1_2 {
    companion object {
        @JvmStatic fun c(callback: BannerCallback?, ad: Banner?) {}
    }
}

class m8_2 {
    companion object {
        @JvmStatic fun b(callback: RewardedCallback?, ad: Rewarded?) {}
        @JvmStatic fun c(callback: RewardedCallback?, ad: Rewarded?) {}
    }
}

class q1_2

class z_2 {
    companion object {
        @JvmStatic fun a(target: z_2?, value: q1_2?) {}
    }
}

class sa_2 {
    interface b_2 {
        fun a()
    }
}
