/*
 * Puts all of the SDK's callbacks on one Handler bound to the main looper, so tasks run in the
 * order they are posted. postAsync work runs on a single background thread, one task at a time.
 */
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs the SDK's tasks on the main thread, in order, now or later; postAsync runs them off it. */
object MainThread {
    @JvmStatic
    val scheduler = Handler(Looper.getMainLooper())

    private val background = Executors.newSingleThreadExecutor()

    /** Tasks posted here run one after another, in the order they came. */
    @JvmStatic
    fun post(task: Runnable) {
        scheduler.post(task)
    }

    /** Returns the posted task, the handle that cancel takes. */
    @JvmStatic
    fun post(delayMs: Int, task: Runnable): Runnable {
        scheduler.postDelayed(task, delayMs.toLong())
        return task
    }

    /** Runs the task at once on the main thread, or before anything else queued there. */
    @JvmStatic
    fun postNow(task: Runnable) {
        // On any other thread the task jumps ahead of the tasks already queued, but it still runs
        // after the task now running.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else scheduler.postAtFrontOfQueue(task)
    }

    @JvmStatic
    fun postAsync(task: Runnable) {
        background.execute(task)
    }

    /** The task gets the handler it runs on, so that it can remove itself when cancelled. */
    @JvmStatic
    fun schedule(delayMs: Int, task: CancellableTask) {
        task.setHandler(scheduler)
        scheduler.postDelayed(task, delayMs.toLong())
    }

    @JvmStatic
    fun scheduleCall(delayMs: Long, task: Callable<*>) {
        // The callable is wrapped in a new Runnable and no handle comes back, so cancel cannot
        // remove it.
        scheduler.postDelayed({ task.call() }, delayMs)
    }

    @JvmStatic
    fun cancel(task: Runnable) {
        scheduler.removeCallbacks(task)
    }
}
