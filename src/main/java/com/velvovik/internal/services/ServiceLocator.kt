/*
 * Holds process-wide SDK state in one object. Work that needs the app's context either reads
 * contextService after init or queues a Runnable through deferIfNotReady, and init runs that queue
 * once the context arrives. Managers are kept by id through weak references, so the map does not
 * keep them alive.
 */
package com.velvovik.internal.services

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import ads.ConsentInfo
import com.velvovik.internal.AdsSettings
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.mediation.ContextProvider
import java.lang.ref.WeakReference

/** The SDK's shared state: the app's context, the managers by id, the session, privacy and consent. */
object ServiceLocator {
    lateinit var contextService: ContextService

    private val pending = ArrayList<Runnable>()

    @JvmField
    val managers = HashMap<String, WeakReference<ManagerImpl>>()

    var testMode: Boolean? = null
    var testDeviceDetected = false
    var sessionLimit = 0

    /** Impressions shown and their revenue in micros, over all sessions. */
    var impressionDepth = 0
    var impressionRevenue = 0L

    /** The app's custom values (the initializer's params); getSetting reads them. */
    @JvmField
    val customData = HashMap<String, String>()

    val deviceInfo = DeviceInfo()
    val sessionState = SessionState()
    val privacy = PrivacySettings()
    val consent = ConsentState()
    var networkMonitor = NetworkMonitor(null, null)
    var callbackHolder: CallbackHolder? = null

    /** Takes the app's context; the tasks deferred until then run now. */
    fun init(provider: ContextProvider) {
        // Only a ContextService is accepted; any other ContextProvider makes this cast throw.
        contextService = provider as ContextService
        val tasks = ArrayList(pending)
        // The queue is copied and emptied before its tasks run, so each deferred task runs once.
        // From here on deferIfNotReady returns false, and callers run their work themselves.
        pending.clear()
        tasks.forEach { it.run() }
    }

    /** True while the SDK has no context yet: the task then runs once init has come. */
    fun deferIfNotReady(task: Runnable): Boolean {
        if (::contextService.isInitialized) return false
        pending.add(task)
        return true
    }

    /**
     * Besides the app's own values, the key rtbEndpoint here replaces a bid unit's request url.
     */
    fun getSetting(name: String): String? = customData[name]

    class SessionState {
        var flags = 4
        var revenueDiscount = 1.0f
    }

    class ConsentState {
        var consentStatus = 0
        var pendingConsent: ConsentInfo? = null
    }

    /** The device and app values the bid requests carry. */
    class DeviceInfo {
        var bundle = ""
        var appVersion = ""
        private var deviceId: String? = null

        fun setup(context: Context, settings: AdsSettings, managerId: String) {
            bundle = context.packageName
            // A missing versionName or a failed lookup leaves appVersion empty.
            appVersion = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String? {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            return deviceId
        }

        /**
         * Shows the id from the last getDeviceId call; before any call it shows null.
         */
        fun testDeviceMessage() = "To get test ads on this device, add its id to testDeviceIds: $deviceId"
    }
}
