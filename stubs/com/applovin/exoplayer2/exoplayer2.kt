// Stand-in for the player SDK's root types that the callback classes name (formats, player states,
// the bundle interface and its creator holder).
package com.applovin.exoplayer2

import com.applovin.exoplayer2.m.o_2

class ab_2
class ac_2
class ak
class am
class v_2

class an {
    class a_2
    class e_2
}

interface g_2 {
    interface a_2<T>
}

object k0_2 {
    @JvmField
    val i: g_2.a_2<o_2> = object : g_2.a_2<o_2> {}
}
