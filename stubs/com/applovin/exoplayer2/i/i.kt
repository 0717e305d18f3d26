// Stand-in for the player SDK's subtitle decoder (c_2) and its output buffer (k_2).
package com.applovin.exoplayer2.i

class c_2 {
    companion object {
        @JvmStatic fun a(decoder: c_2?, outputBuffer: k_2?) {}
    }
}

class k_2 : com.applovin.exoplayer2.c.i_2()
