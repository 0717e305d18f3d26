/*
 * A failed load reports its ad type and a message that may be null.
 */
package g2

import ads.AdType

/** Hears ads of each type load or fail to load. */
interface AdListener {
    fun onAdFailedToLoad(type: AdType, error: String?)

    fun onAdLoaded(type: AdType)
}
