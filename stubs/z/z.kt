// Stand-in for the player's posted runnable that hands decoder counters to the video dispatcher
// it was posted by (its disabled event).
package z

import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.m.n_2

class g_2(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {
    override fun run() = n_2.a_2.d(target as n_2.a_2, arg as e_2)
}
