/*
 * Lets callers place and size the banner. setGravity stores the value that the contentGravity
 * override returns, which is bottom and horizontally centred until set, and setSize writes the
 * size property inherited from BannerView.
 */
package h2

import android.content.Context
import android.view.Gravity
import ads.AdSize
import com.velvovik.internal.impl.BannerView

/**
 * The public banner view: a container as large as its parent that places the banner by its
 * gravity; touches outside the banner pass through to the views below.
 */
open class BannerAdView(context: Context) : BannerView(context) {
    var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        private set

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setSize(size: AdSize) {
        this.size = size
    }

    override fun contentGravity() = gravity
}
