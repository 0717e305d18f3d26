package g2

import ads.AdType

/** Hears ads of each type load or fail to load. */
interface c_2 {
    fun a(type: AdType, error: String?)

    fun b(type: AdType)
}
