package ads

import android.content.Context

/** A banner size in dp. */
class AdSize(val width: Int, val height: Int) {

    override fun equals(other: Any?) = other is AdSize && other.width == width && other.height == height

    override fun hashCode() = width * 31 + height

    override fun toString() = "${width}x$height"

    companion object d {
        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmField
        val LEADERBOARD = AdSize(728, 90)

        /** The standard size that fits the screen's width: a leaderboard on tablets, else a banner. */
        fun a(context: Context): AdSize {
            val metrics = context.resources.displayMetrics
            return if (metrics.widthPixels / metrics.density >= LEADERBOARD.width) LEADERBOARD else BANNER
        }
    }
}
