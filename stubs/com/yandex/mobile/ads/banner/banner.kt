// Stand-in for the Yandex Mobile Ads SDK's banner impression callback holder.
package com.yandex.mobile.ads.banner

import com.yandex.mobile.ads.common.ImpressionData

class d_2 {
    companion object {
        @JvmStatic fun c(target: d_2?, data: ImpressionData?) {}
    }
}
