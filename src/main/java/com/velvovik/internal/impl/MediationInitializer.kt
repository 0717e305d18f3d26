/*
 * Creates or reuses the ads manager for a context provider, or returns an inactive one. It first
 * checks whether the current process is the main process by matching this process's name against
 * the package name. In a secondary process, each registered adapter gets its second-process hook
 * and the adapter wrappers are cleared. In the main process, it stores the context, initializes
 * ServiceLocator and resolves the CAS ID. It then returns the manager already registered for that
 * ID, or builds a ManagerImpl from this initializer, so the fields must be set before initialize
 * is called.
 */
package com.velvovik.internal.impl

import android.app.ActivityManager
import android.util.Log

import com.velvovik.internal.ErrorLog

import ads.AdsManager
import ads.AdInfo
import ads.InitListener
import ads.ConsentInfo

import com.velvovik.internal.InactiveManager
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.ContextProvider

import adapters.AdsRegistry

class MediationInitializer {
    var casId: String = ""
    var isTestMode: Boolean = false
    var flags: Int = 7
    var params: HashMap<String, String> = HashMap()
    var listener: InitListener? = null
    var mediationContext: ContextProvider? = null
    var callback: ConsentInfo? = null

    fun initialize(context: ContextProvider): AdsManager {
        // The cast throws ClassCastException when the provider is not a ContextService.
        val androidContext = (context as ContextService).getContext()

        // The main process is the one named after the application package
        var isMainProcess = true
        // Any failure during the lookup, or a PID missing from the list, leaves isMainProcess
        // true, so initialization falls through to the main-process path.
        try {
            val myPid = android.os.Process.myPid()
            val activityManager = androidContext.getSystemService("activity") as ActivityManager
            for (info in activityManager.runningAppProcesses) {
                if (info.pid == myPid) {
                    isMainProcess = androidContext.packageName == info.processName
                    break
                }
            }
        } catch (e: Throwable) {
            ErrorLog.log(e, "Check main process error:: ", e)
        }

        if (!isMainProcess) {
            Log.d("CAS.AI", "Second process initialized!\nThe second process could be created by services such as Yandex App Metric.\nThe code in the Application.onCreate() method runs for each processes.\nMake sure the third party libraries is initialized in the main process only.")
            // Each adapter is wrapped separately, so one throwing adapter is logged and the rest
            // still run.
            AdsRegistry.getAdapters().forEach {
                try {
                    it.value.onInitSecondProcess(androidContext)
                } catch (e: Throwable) {
                    Log.e("CAS.AI", "Init second process " + it.value.getNet() + ": ${e.javaClass.name}", e)
                }
            }
            AdsRegistry.wrappers = null
            // casId has not been defaulted yet at this point, so the inactive manager may carry an
            // empty ID.
            return InactiveManager(casId)
        }

        mediationContext = context
        ServiceLocator.init(context)

        if (casId.isEmpty()) {
            if (isTestMode) {
                casId = "demo"
            } else {
                val message = "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                Log.e("CAS.AI", message)
                // With a listener, the failure is reported through onInitialized and an inactive
                // manager labelled "Invalid" is returned; without one, the caller gets the
                // exception instead.
                if (listener != null) {
                    val failResult = InactiveManager("Invalid")
                    listener?.onInitialized(AdInfo(message, failResult, null, false))
                    return failResult
                } else {
                    throw RuntimeException(message)
                }
            }
        }
        // A missing entry or a reference whose get() yields null both lead to a new ManagerImpl.
        val currentManager = ServiceLocator.managers[casId]?.get()
        if (currentManager != null) {
            // An initialized manager answers the listener at once; otherwise the listener waits in
            // initListeners.
            listener?.let { listener ->
                if (currentManager.initialized) {
                    listener.onInitialized(currentManager.createInfo(null))
                } else {
                    currentManager.initListeners.add(listener)
                }
            }
            return currentManager
        } else {
            val impl = ManagerImpl(this)
            return impl
        }
    }
}
