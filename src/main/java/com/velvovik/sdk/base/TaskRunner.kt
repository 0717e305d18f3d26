package com.velvovik.sdk.base

/** Runs an SDK task on the main thread. */
object TaskRunner {
    @JvmStatic
    fun runNow(task: Runnable) = MainThread.postNow(task)
}
