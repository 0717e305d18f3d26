package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper

/** Runs an SDK task on the main thread. */
object b_2 {
    @JvmStatic
    fun f(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else Handler(Looper.getMainLooper()).post(task)
    }
}
