/*
 * Clears the process-wide mediation state: managers, test mode, the registry's wrappers, the
 * full-screen interval and the last shown time. It then stores the settings under the custom data
 * key that test mediation reads. Finally it runs the application's onCreate again and returns the
 * manager that onCreate built.
 */
package com.velvovik.internal

import adapters.AdsRegistry
import com.lanvirix.chetyre_foto_odno_slovo.CASApplication
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.internal.services.ServiceLocator
import h2.UserData
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's state outlives a test in this JVM, so a test starts the app's mediation again, in test
 * mode with these settings, no interval between full-screen ads and nothing shown yet.
 */
fun restartMediation(settings: String): ManagerImpl {
    ServiceLocator.managers.clear()
    ServiceLocator.testMode = null
    AdsRegistry.wrappers = null
    ServiceLocator.customData["testMediationData"] = settings
    UserData.internalSettings.interInterval = -1
    // This stops a show from an earlier test from counting against this test's interval.
    FullScreenContentWrapper.lastShownTime.set(0)
    (RuntimeEnvironment.getApplication() as CASApplication).onCreate()
    return CASApplication.manager as ManagerImpl
}
