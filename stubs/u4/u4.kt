// Stand-in for the player's utilities: the platform level (l0_2.a), the listener set's event
// interface (q_2.a_2) and the log (r_2).
package u4

import android.util.Log

object l0_2 {
    @JvmField var a = 0
}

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
