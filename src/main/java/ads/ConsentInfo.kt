/*
 * Holds a consent state whose GDPR status, extras and options are all set after construction.
 */
package ads

/** A consent to apply: the app's (the builder's callback) or the one pending in the SDK. */
class ConsentInfo(val enabled: Boolean) {
    var gdprStatus = 0
    var extras: Map<String, String>? = null
    var options = 0
}
