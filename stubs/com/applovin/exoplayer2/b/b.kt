// Stand-in for the player SDK's audio event dispatcher (g_2.a_2) and its posted decoder-release
// runnable (a0_2), which hands the decoder name back to the video dispatcher it was posted by.
package com.applovin.exoplayer2.b

import com.applovin.exoplayer2.m.n_2

class g_2 {
    class a_2 {
        companion object {
            @JvmStatic fun j(dispatcher: a_2?, error: Exception?) {}
        }
    }
}

class a0_2(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {
    override fun run() = n_2.a_2.f(target as n_2.a_2, arg as String)
}
