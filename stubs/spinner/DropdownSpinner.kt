// Stand-in for an ad SDK's dropdown spinner, which only the shared handlers' non-app branches name.
package spinner

import android.view.View
import android.widget.ListView

class DropdownSpinner(@JvmField val popup: Popup) {
    /** The dropdown: showing it shows its list. */
    class Popup(@JvmField val listView: ListView?) {
        fun show() {
            listView?.visibility = View.VISIBLE
        }
    }
}
