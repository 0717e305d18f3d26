// Stand-in for the player SDK's analytics listener (b_2, with its event time and event set) and the
// statics (a_2) that the analytics callbacks forward to.
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.h.j_2
import com.applovin.exoplayer2.h.m_2

interface b_2 {
    class a_2
    class b_3
}

/**
 * Each static here has an empty body and drops its arguments, so no event reaches the listener; in
 * the player SDK each one passes the event time and values to the matching listener method.
 */
object a_2 {
    @JvmStatic fun u(eventTime: b_2.a_2?, info: an.a_2?, listener: b_2?) {}
    @JvmStatic fun g0(eventTime: b_2.a_2?, value: ak?, listener: b_2?) {}
    @JvmStatic fun R(eventTime: b_2.a_2?, counters: e_2?, listener: b_2?) {}
    @JvmStatic fun x(eventTime: b_2.a_2?, error: Exception?, listener: b_2?) {}
    @JvmStatic fun f0(eventTime: b_2.a_2?, reason: Int, old: an.e_2?, new: an.e_2?, listener: b_2?) {}
    @JvmStatic fun U(eventTime: b_2.a_2?, value: Int, time: Long, listener: b_2?) {}
    @JvmStatic fun z(eventTime: b_2.a_2?, value: Any?, time: Long, listener: b_2?) {}
    @JvmStatic fun r(eventTime: b_2.a_2?, load: j_2?, media: m_2?, listener: b_2?) {}
    @JvmStatic fun J(eventTime: b_2.a_2?, load: j_2?, media: m_2?, listener: b_2?) {}
    @JvmStatic fun d(eventTime: b_2.a_2?, flag: Boolean, value: Int, listener: b_2?) {}
    @JvmStatic fun w(eventTime: b_2.a_2?, value: Int, listener: b_2?) {}
    @JvmStatic fun S(eventTime: b_2.a_2?, value: Int, listener: b_2?) {}
    @JvmStatic fun n(eventTime: b_2.a_2?, value: Int, listener: b_2?) {}
    @JvmStatic fun D(eventTime: b_2.a_2?, value: Int, first: Long, second: Long, listener: b_2?) {}
    @JvmStatic fun A(eventTime: b_2.a_2?, flag: Boolean, listener: b_2?) {}
    @JvmStatic fun i(eventTime: b_2.a_2?, flag: Boolean, listener: b_2?) {}
    @JvmStatic fun O(eventTime: b_2.a_2?, flag: Boolean, listener: b_2?) {}
    @JvmStatic fun W(eventTime: b_2.a_2?, flag: Boolean, value: Int, listener: b_2?) {}
}
