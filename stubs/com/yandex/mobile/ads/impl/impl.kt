// Stand-in for the Yandex Mobile Ads SDK's internal classes that the callback classes forward to:
// the player analytics (x8_2, kn, r80, dr0) and the ad, video and impression callbacks.
package com.yandex.mobile.ads.impl

import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.video.playback.model.VideoAd

interface x8_2 {
    class a_2
}

class dr0 {
    class c_2
}

class r80 {
    interface a_2 {
        fun invoke(listener: Any?)
    }
}

/**
 * Each static here has an empty body, so no event reaches the listener; in the player bundled with
 * Yandex Mobile Ads each one passes the event time and values to the listener.
 */
object kn {
    @JvmStatic fun E(eventTime: x8_2.a_2?, reason: Int, old: dr0.c_2?, new: dr0.c_2?, listener: x8_2?) {}
    @JvmStatic fun R(eventTime: x8_2.a_2?, value: Int, time: Long, listener: x8_2?) {}
    @JvmStatic fun d0(eventTime: x8_2.a_2?, value: Any?, time: Long, listener: x8_2?) {}
    @JvmStatic fun c0(eventTime: x8_2.a_2?, flag: Boolean, value: Int, listener: x8_2?) {}
    @JvmStatic fun k(eventTime: x8_2.a_2?, flag: Boolean, listener: x8_2?) {}
    @JvmStatic fun P(eventTime: x8_2.a_2?, flag: Boolean, listener: x8_2?) {}
    @JvmStatic fun o(eventTime: x8_2.a_2?, flag: Boolean, value: Int, listener: x8_2?) {}
}

class e3_2
class t2_2

class a3_2 {
    companion object {
        @JvmStatic fun b(target: a3_2?, value: e3_2?) {}
    }
}

class ac_2 {
    class a_2 {
        companion object {
            @JvmStatic fun h(target: a_2?, error: Exception?) {}
        }
    }
}

object e40 {
    @JvmStatic fun n(listeners: Set<*>?, videoAd: VideoAd?) {}
}

class h01 {
    class a_2

    companion object {
        @JvmStatic fun e(target: h01?, value: a_2?) {}
    }
}

class pt0 {
    companion object {
        @JvmStatic fun c(value: t2_2?, target: pt0?) {}
    }
}

class tt0 {
    companion object {
        @JvmStatic fun b(target: tt0?, data: ImpressionData?) {}
    }
}

class sf1 {
    class a_2 {
        companion object {
            @JvmStatic fun c(target: a_2?, offsetUs: Long, count: Int) {}
            @JvmStatic fun i(target: a_2?, name: String?, first: Long, second: Long) {}
        }
    }
}
