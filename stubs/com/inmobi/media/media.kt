// Stand-in for the InMobi SDK's internal ad unit (an) and its event (g_2).
package com.inmobi.media

class g_2

class an {
    companion object {
        @JvmStatic fun l(unit: an?, event: g_2?) {}
    }
}
