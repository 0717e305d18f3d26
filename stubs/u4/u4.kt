// Stand-in for the player's utilities: the listener set's event interface (q_2.a_2) and the log
// (r_2).
package u4

import android.util.Log

class q_2 {
    interface a_2 {
        fun invoke(listener: Any?)
    }
}

object r_2 {
    @JvmStatic fun g(tag: String?, message: String?) {
        Log.w(tag, message)
    }

    @JvmStatic fun d(tag: String?, message: String?, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
