/*
 * Wraps a deferred action in a Runnable; the integer kind picks the action, and the untyped target
 * and argument are cast only when it runs.
 */
package com.applovin.exoplayer2.b

import ads.ConsentInfo
import com.velvovik.internal.consent.ConsentManager

/** Runs one of several deferred tasks; [kind] selects which one. */
class c0_2(@JvmField val target: Any, @JvmField val arg: Any, @JvmField val kind: Int) : Runnable {

    /**
     * 2: the video listener's dispatcher (target) delivers a codec error (arg); 5: the pending
     * consent (arg) of the consent state (target) is applied.
     */
    override fun run() {
        // Any other kind does nothing, and kind 5 reads only the consent's GDPR status, never the
        // target.
        when (kind) {
            2 -> com.applovin.exoplayer2.m.n_2.a_2.a(target as com.applovin.exoplayer2.m.n_2.a_2, arg as Exception)
            5 -> ConsentManager.applyConsent((arg as ConsentInfo).gdprStatus)
        }
    }
}
