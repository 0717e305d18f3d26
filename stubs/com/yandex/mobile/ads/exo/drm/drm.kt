// Stand-in for the Yandex Mobile Ads SDK's bundled DRM session event dispatcher.
package com.yandex.mobile.ads.exo.drm

class f_2 {
    class a_2 {
        companion object {
            @JvmStatic fun a(dispatcher: a_2?, event: f_2?) {}
            @JvmStatic fun e(dispatcher: a_2?, event: f_2?) {}
        }
    }
}
