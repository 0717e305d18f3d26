/*
 * Reports that no settings service exists and falls back to the manager's held settings.
 */
package com.velvovik.internal

import android.content.Context
import android.util.Log
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.sdk.base.MainThread

/**
 * Runs when the settings at start are not ready. There is no settings service to ask for the
 * enabled types: the init listeners hear "No connection" (task 20 keeps them for later), and the
 * manager goes on with the settings it holds.
 */
class SdkLoader(private val context: Context, private val manager: ManagerImpl, private val enabledTypes: Int) : Runnable {
    override fun run() {
        Log.w("CAS.AI", "No settings service for ${context.packageName} (types $enabledTypes); the held settings apply")
        // Task 20 is posted rather than run, so it executes later on the main thread, while
        // applySettings(null) runs right here on whatever thread runs this task.
        MainThread.post(manager.ManagerTask(20))
        manager.applySettings(null)
    }
}
