package g2

/** Hears one full-screen ad's show: failed, complete, clicked, shown and closed. */
interface a_2 {
    fun b(message: String)

    fun onComplete()

    fun c()

    fun d(ad: f_2)

    fun onClosed()
}
