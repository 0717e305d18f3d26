/*
 * Maps a numeric error code to the text listeners receive; any code not listed, zero included,
 * reads as an internal error.
 */
package ads

/** An ad error by code, with the text the listeners hear. */
class AdError(val code: Int) {
    val message: String
        get() = when (code) {
            2 -> "No internet connection detected"
            3 -> "No Fill"
            6 -> "Invalid configuration"
            1001 -> "Ad are not ready"
            1002 -> "Manager is disabled"
            2001 -> "The interval between impressions has not passed"
            else -> "Internal error"
        }
}
