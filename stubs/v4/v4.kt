// Stand-in for the player's video types: frame release helper (i_2), renderer listener with its
// dispatcher (n_2), video size (o_2) and the codec event listener (VideoEventListener).
package v4

import android.view.Display
import d3.CodecStats
import d3.e_2

class i_2 {
    @JvmField var k = 0L
    @JvmField var l = 0L

    class b_2 {
        interface a_2 {
            fun onDefaultDisplayChanged(display: Display?)
        }
    }
}

interface n_2 {
    class a_2(@JvmField val b: n_2)

    fun a(counters: e_2?)
}

class o_2

interface VideoEventListener {
    class Dispatcher(val listener: VideoEventListener)

    fun handleCounters(stats: CodecStats)
}
