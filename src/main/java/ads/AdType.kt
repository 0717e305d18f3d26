/*
 * Gives each ad kind a distinct single-bit flag, so enabled kinds combine by OR into one mask;
 * None adds no bit.
 */
package ads

/** The kinds of ads; flag() is the type's bit in a manager's enabled-types mask. */
enum class AdType {
    Banner,
    Interstitial,
    Rewarded,
    None;

    fun flag(): Int = when (this) {
        Banner -> 1
        Interstitial -> 2
        Rewarded -> 4
        None -> 0
    }
}
