// Stand-in for a bundled SDK's event store (h_2) with its counter reporter (i) and its store (c).
package u2

import o2.q_2
import r2.c_2

class h_2(@JvmField val i: a_2, @JvmField val c: b_2) {
    interface a_2 {
        fun e(count: Int, reason: c_2.a_2, key: String)
    }

    interface b_2 {
        fun M(context: q_2): Any?
    }
}
