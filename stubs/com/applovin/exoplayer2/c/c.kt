// Stand-in for the player SDK's decoder types: counters (e_2), reuse evaluation (h_2) and output
// buffer with its owner (i_2).
package com.applovin.exoplayer2.c

class e_2 {
    fun a() {}
}

class h_2

open class i_2 {
    interface a_2 {
        fun releaseOutputBuffer(outputBuffer: i_2)
    }
}
