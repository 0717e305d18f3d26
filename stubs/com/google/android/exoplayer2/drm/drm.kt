// Stand-in for a bundled ExoPlayer's DRM event dispatcher (e_2) and its listener entry (e_2.a_2).
package com.google.android.exoplayer2.drm

class e_2 {
    class a_2(@JvmField val a: Any?, @JvmField val b: Any?)

    fun B(first: Any?, second: Any?) {}
}
