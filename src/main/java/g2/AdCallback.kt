/*
 * onShown alone carries the shown ad's AdUnitInfo; onShowFailed carries only a message.
 */
package g2

/** Hears one full-screen ad's show: failed, complete, clicked, shown and closed. */
interface AdCallback {
    fun onShowFailed(message: String)

    fun onComplete()

    fun onClicked()

    fun onShown(ad: AdUnitInfo)

    fun onClosed()
}
