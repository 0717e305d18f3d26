// Stand-in for the player's codec selection: a codec candidate (n_2) and the codec utilities (q_2)
// with their pattern and scoring interface.
package r3

import java.util.regex.Pattern
import z2.j0_2

interface n_2 {
    fun g(format: j0_2?): Boolean
    fun e(format: j0_2?, flag: Boolean): Boolean
}

object q_2 {
    @JvmField var a: Pattern? = null

    interface f_2 {
        fun getScore(candidate: Any?): Int
    }
}
