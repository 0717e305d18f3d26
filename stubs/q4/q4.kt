// Stand-in for the player's default track selector (g_2): its parameters, per-track info and the
// track info factory interface.
package q4

import a4.l0_2
import f6.i0_2

class g_2 {
    class c_2

    class f_2(rendererIndex: Int, group: l0_2?, trackIndex: Int, parameters: c_2?, support: Int, language: String?)

    class g_3 {
        interface a_2 {
            fun a(rendererIndex: Int, group: l0_2, support: IntArray): List<*>
        }
    }

    companion object {
        @JvmField val j: i0_2<Int> = i0_2()
    }
}
