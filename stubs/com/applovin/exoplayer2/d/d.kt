// Stand-in for the player SDK's DRM session event dispatcher.
package com.applovin.exoplayer2.d

class g_2 {
    class a_2 {
        companion object {
            @JvmStatic fun f(dispatcher: a_2?, event: g_2?) {}
        }
    }
}
