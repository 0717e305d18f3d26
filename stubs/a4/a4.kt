// Stand-in for the player's media source types: track group (l0_2), load data (s_2), media period
// id (v_2.b_2) and media source event dispatcher (w_2).
package a4

class l0_2(@JvmField val c: Int)

class s_2

class v_2 {
    class b_2
}

interface w_2 {
    fun B(windowIndex: Int, id: v_2.b_2?)
    fun E(windowIndex: Int, id: v_2.b_2?, data: s_2?)
}
