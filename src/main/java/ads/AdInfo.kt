/*
 * Declares the result a manager's initialization hands to an InitListener, and an error listener
 * type with no members.
 */
package ads

/** What a manager's initialization reports: its error (null on success) and where its settings came from. */
class AdInfo(
    val error: String?,
    val manager: AdsManager,
    val sourceName: String?,
    val consentRequired: Boolean
)

/** Hears a manager's initialization. */
interface InitListener {
    fun onInitialized(info: AdInfo)
}

/** Hears a manager's errors. */
interface ErrorListener
