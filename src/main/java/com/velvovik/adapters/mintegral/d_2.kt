package com.velvovik.adapters.mintegral

/**
 * A Mintegral native ad slot. [z] holds the loader of the request in flight for placement [w];
 * when its campaigns arrive, the loader passes to the ad made of the first one ([y]) and [A]
 * holds the campaign that ad shows, or null when it shows none.
 */
class d_2(@JvmField var w: Any?) {
    @JvmField var z: Any? = null
    @JvmField var A: Any? = null
    @JvmField var y: c_2? = null

    companion object {
        // Read by the campaign callback, which does not use the value.
        @JvmField val B = 0
    }
}
