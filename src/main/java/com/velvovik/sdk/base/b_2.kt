package com.velvovik.sdk.base

/** Runs an SDK task on the main thread. */
object b_2 {
    @JvmStatic
    fun f(task: Runnable) = MainThread.postNow(task)
}
