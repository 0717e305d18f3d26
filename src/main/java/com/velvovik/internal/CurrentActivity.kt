/*
 * When run, it makes its activity the shared current one; both the task and the companion hold it
 * weakly, so neither keeps it alive.
 */
package com.velvovik.internal

import android.app.Activity
import java.lang.ref.WeakReference

/** Makes an activity the one that the SDK shows its ads over. */
class CurrentActivity(activity: Activity) : Runnable {
    private val activity = WeakReference(activity)

    override fun run() {
        current = activity
    }

    companion object {
        @JvmStatic
        var current: WeakReference<Activity>? = null
    }
}
