package h2

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import ads.AdSize

/**
 * The public banner view: a container as large as its parent that places the banner by its
 * gravity; touches outside the banner pass through to the views below.
 */
open class b_2(context: Context) : FrameLayout(context) {
    var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        private set
    var size: AdSize = AdSize.BANNER
        private set

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setSize(size: AdSize) {
        this.size = size
    }
}
