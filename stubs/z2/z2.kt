// Stand-in for the player's internal types: the player (a1_2) with its listener (a1_2.a_2), the
// playback state (e1_2), internal player (g0_2), player listener (g1_2.c_2), messages (h1_2),
// playback error (n_2), and the timeline and metadata types.
package z2

import a4.v_2
import a4.w_2
import com.google.android.exoplayer2.metadata.Metadata

class a1_2(@JvmField val h: w_2) {
    class a_2(@JvmField val `this$0`: a1_2)
}

class e1_2(@JvmField val l: Boolean, @JvmField val n: Any?)

interface g0_2 {
    interface e_2

    @Throws(n_2::class)
    fun b(message: h1_2?)
}

class g1_2 {
    interface c_2 {
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int)
        fun onPlaybackParametersChanged(parameters: Any?)
        fun onMediaMetadataChanged(metadata: q0_2?)
        fun onMetadata(metadata: Metadata?)
        fun onVideoSizeChanged(size: v4.o_2?)
    }
}

class h1_2
class j0_2
class q0_2
class n_2 : Exception()

class t0_2(@JvmField val c: a_2) {
    interface a_2 {
        fun F(values: Any?, id: v_2.b_2?)
    }
}
