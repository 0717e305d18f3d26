/*
 * Describes banner sizes in density-independent pixels, converts them to pixels and maps any size
 * onto one of three standard sizes. Equality and hashing use only width and height, so an adaptive
 * and a fixed size of the same dimensions compare equal.
 */
package ads

import android.content.Context

/** A banner size in dp; type 0 is a fixed size, 1 an adaptive one and 3 an inline one. */
class AdSize(val width: Int, val height: Int, val type: Int = 0) {

    override fun equals(other: Any?) = other is AdSize && other.width == width && other.height == height

    override fun hashCode() = width * 31 + height

    override fun toString() = "${width}x$height"

    /** The standard size this one is served as. */
    fun baseSize(): AdSize = when {
        // Checked largest first: 320x250 becomes a medium rectangle, 728x90 a leaderboard, and
        // 320x100 falls through to a banner because it is narrower than 728.
        height >= MEDIUM_RECTANGLE.height && width >= MEDIUM_RECTANGLE.width -> MEDIUM_RECTANGLE
        height >= LEADERBOARD.height && width >= LEADERBOARD.width -> LEADERBOARD
        else -> BANNER
    }

    /** The standard size that stands in when this size cannot be served; an inline size has none. */
    fun fallbackSize(): AdSize? = if (type == 3) null else baseSize()

    fun isAdaptive() = type == 1

    /**
     * Rounds to the nearest pixel: 50 dp at density 2.625 is 131.25, plus 0.5 gives 131.75, so 131
     * px.
     */
    fun widthPx(context: Context) = (width * context.resources.displayMetrics.density + 0.5f).toInt()

    fun heightPx(context: Context) = (height * context.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmField
        val LEADERBOARD = AdSize(728, 90)

        @JvmField
        val MEDIUM_RECTANGLE = AdSize(300, 250)

        /** The standard size that fits the screen's width: a leaderboard on tablets, else a banner. */
        fun fittingScreen(context: Context): AdSize {
            val metrics = context.resources.displayMetrics
            return if (metrics.widthPixels / metrics.density >= LEADERBOARD.width) LEADERBOARD else BANNER
        }
    }
}
