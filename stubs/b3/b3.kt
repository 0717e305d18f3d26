// Stand-in for the player's audio renderer listener (k_2) and its event dispatcher (k_2.a_2).
package b3

interface k_2 {
    class a_2(@JvmField val b: k_2)

    fun o(error: Exception?)
    fun onAudioDecoderInitialized(name: String?, initializedTimestampMs: Long, durationMs: Long)
}
