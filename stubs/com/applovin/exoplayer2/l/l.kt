// Stand-in for the player SDK's utilities: the handler check (a_2), the non-null cast (ai) and the
// listener set's event interface (p_2.a_2).
package com.applovin.exoplayer2.l

import android.os.Handler

object a_2 {
    @JvmStatic fun b(handler: Handler?): Handler? = handler
}

object ai {
    @JvmStatic fun <T> a(value: T): T = value
}

class p_2 {
    interface a_2 {
        fun invoke(listener: Any?)
    }
}
