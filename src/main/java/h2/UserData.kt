/*
 * Keeps SDK state process-wide in one object: the last manager, the runtime settings and the
 * targeting values. @JvmStatic gives Java callers static accessors, so they need not go through
 * INSTANCE.
 */
package h2

import com.velvovik.internal.impl.InternalSettings
import com.velvovik.internal.impl.ManagerImpl

/** The app user's data the SDK keeps: its manager, runtime settings and targeting. */
object UserData {
    /** The last manager built; the public banner views load through it. */
    @JvmStatic
    var manager: ManagerImpl? = null

    @JvmStatic
    val internalSettings = InternalSettings()

    @JvmStatic
    val targeting = Targeting()

    /** Gender 1 is male and 2 female; an age of 0 is unknown. */
    class Targeting {
        var gender = 0
        var age = 0
    }
}
