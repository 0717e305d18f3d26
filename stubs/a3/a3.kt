// Stand-in for the player's analytics listener (a3.b_2) and its event time.
package a3

interface b_2 {
    class a_2

    fun h0()
    fun S()
    fun s0()
    fun m0()
    fun q()
    fun s()
    fun M()
    fun n0(eventTime: a_2?, value: Int, time: Long)
    fun z()
    fun D()
    fun F()
    fun v()
    fun f0()
    fun onSeekProcessed()
}
