/*
 * Coordinates an ad mediation session: the constructor registers this manager and posts a task
 * that loads stored state and settings, chooses test or live mode, and then either applies the
 * settings or hands off to SdkLoader. applySettings merges preferences, session flags and consent
 * into shared services and ends by calling initialize(), which raises network floors and app ids,
 * rebuilds the ad queues with real floors and schedules the init-listener callback. Public calls
 * such as showAd, loadAd and setEnabled never act directly; they post ManagerTask actions, so all
 * queue and flag changes run on the main thread in posting order.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import com.velvovik.internal.ErrorLog
import com.applovin.exoplayer2.b.c0_2
import com.velvovik.internal.AdsSettings
import com.velvovik.internal.SdkLoader
import com.velvovik.internal.consent.ConsentManager
import com.velvovik.internal.content.ViewContent
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.mediation.BannerQueue
import com.velvovik.internal.mediation.AdQueue
import com.velvovik.internal.services.CallbackHolder
import com.velvovik.internal.services.NetworkMonitor
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.ListenerList
import com.velvovik.sdk.base.MainThread
import com.google.gson.Gson
import com.velvovik.internal.SdkUtils
import g2.AdCallback
import ads.AdInfo
import g2.AdListener
import ads.AdType
import ads.AdSize
import ads.AdsManager
import ads.ConsentInfo
import ads.ErrorListener
import ads.InitListener
import ads.LastPageAd
import h2.UserData
import adapters.AdsRegistry
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import kotlin.math.max

class ManagerImpl(
    builder: MediationInitializer
) : AdsManager {

    /**
     * Replaced by a floored copy in initialize(); callers must read the field again rather than
     * keep an old reference.
     */
    var interstitialManager: AdQueue
    var rewardedManager: AdQueue

    /**
     * Built once during test-mode setup and left null in live mode.
     */
    var testAd: LastPageAd? = null

    var initialized = false
    /**
     * Bit mask of enabled ad types; action 7 matches flag values 1, 2 and 4 to the banner,
     * interstitial and rewarded queues.
     */
    var enabledTypes: Int = builder.flags
    var settings: AdsSettings = AdsSettings()
    /**
     * One queue per banner size, created lazily by action 11; initialize() swaps the whole map for
     * copies carrying the loaded banner floors.
     */
    var bannerAdapters = HashMap<AdSize, BannerQueue>()
    val initListeners = ListenerList<InitListener>()
    val adListeners = ListenerList<AdListener>()
    val errorListeners = ListenerList<ErrorListener>()
    /**
     * Key under which a weak reference to this manager is stored in ServiceLocator.managers, so
     * the registry does not keep the manager alive.
     */
    val managerId: String = builder.casId

    init {
        // Queues made before settings load get no floors; initialize() later replaces them via
        // withFloors.
        val noFloors = FloatArray(0)
        interstitialManager = AdQueue(AdType.Interstitial, settings, noFloors, null)
        rewardedManager = AdQueue(AdType.Rewarded, settings, noFloors, null)

        builder.listener?.let { initListeners.add(it) }

        interstitialManager.manager = this
        rewardedManager.manager = this
        UserData.manager = this

        ServiceLocator.managers[managerId] = WeakReference(this)

        // Posted instead of run inline, so the settings load in action 1 runs after the
        // constructor has returned.
        MainThread.post(ManagerTask(1, builder))
    }

    override val id: String
        get() = managerId

    /**
     * Always shows through the rewarded queue; the show itself runs later as action 4.
     */
    override fun showAd(activity: Activity?, callback: AdCallback?) {
        val content = FullScreenContentWrapper(rewardedManager, callback)
        MainThread.post(ManagerTask(4, content, activity))
    }

    override fun setEnabled(type: AdType, value: Boolean) {
        MainThread.post(ManagerTask(7, type, value))
    }

    /**
     * Every bit of the type's flag must be set, e.g. enabledTypes 5 with flag 4 gives 4 == 4, so
     * true.
     */
    override fun isEnabled(type: AdType): Boolean {
        val flag = type.flag()
        return enabledTypes and flag == flag
    }

    /**
     * The last argument is true when consentType is null, "gdpr" or "ccpa", and false for any
     * other string.
     */
    fun createInfo(error: String?) = AdInfo(
        error,
        this,
        settings.sourceName,
        settings.consentType.let { it == null || it == "gdpr" || it == "ccpa" }
    )

    fun initialize() {
        // When the locator is not ready it keeps task 19 and this call returns at once; task 19
        // calls initialize() again when it runs.
        if (ServiceLocator.deferIfNotReady(ManagerTask(19))) return

        if (ServiceLocator.testMode == true) {
            // The enabled mask is logged in binary, e.g. 7 becomes "111".
            val types = enabledTypes.toString(2)
            Log.e(
                "CAS.AI", """Initialization complete in TEST AD MODE by CAS version: 3.2.4 for enabled placements: $types
!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
Make sure you replace these test ad mode to FALSE before publishing your app.
!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"""
            )
        } else {
            val types = enabledTypes.toString(2)
            Log.d("CAS.AI", "Initialization complete with id: $managerId by CAS version: 3.2.4 for enabled placements: $types in ${settings.sourceName}")
        }

        val customData = settings
        customData.ready = true

        val dependCount = customData.agents.size
        for (index in 0 until dependCount) {
            val adapter = settings.agents[index]

            // Agents without a registered wrapper are skipped entirely and keep no floors or app
            // id.
            val info = AdsRegistry.findWrapper(adapter.getIdentifier())
            if (info != null) {
                // Only an empty app id is filled, from the settings field chosen by the wrapper's
                // network name; unknown names leave it empty.
                if (info.appID.isEmpty()) {
                    when (info.net) {
                        "AppLovin" -> customData.maxAppId
                        "AdMob" -> customData.admobAppId
                        "MAX" -> customData.maxAppId
                        else -> null
                    }?.let { info.appID = it }
                }

                for (type in 0..2) {
                    val floors = when (type) {
                        0 -> settings.bannerFloors
                        1 -> settings.interFloors
                        2 -> settings.rewardedFloors
                        else -> continue
                    }

                    if (index < floors.size) {
                        // The floor at the agent's position only raises the stored value, e.g.
                        // floor 0.5 over an existing 0.8 keeps 0.8; agents past the end of the
                        // floor array are left unchanged.
                        info.adTypeECPM[type] = max(floors[index], info.adTypeECPM[type])
                    }
                }

                // An agent whose settings cannot be prepared is disabled rather than aborting the
                // loop over the remaining agents.
                runCatching {
                    info.prepareSettings(adapter)
                }.onFailure {
                    adapter.disable()
                }
            }
        }

        // Only wrappers that report early init are started here.
        AdsRegistry.wrappers?.let { wrappers ->
            wrappers.forEach { entry ->
                if (entry.value.isEarlyInit()) entry.value.initialize()
            }
        }

        initialized = true

        // Banner queues made before this point were built with empty floors, so each is copied
        // with the loaded banner floors.
        val oldAdapters = bannerAdapters
        bannerAdapters = HashMap<AdSize, BannerQueue>(oldAdapters.size).also { dest ->
            oldAdapters.forEach { (size, adapter) ->
                dest[size] = adapter.copyWith(settings, settings.bannerFloors)
            }
        }
        interstitialManager = interstitialManager.withFloors(settings, settings.interFloors)
        rewardedManager = rewardedManager.withFloors(settings, settings.rewardedFloors)

        // Listeners are only notified if any are left; task 15 is dispatched through call(), which
        // is the only place action 15 is handled.
        if (initListeners.head != null) MainThread.scheduleCall(0, ManagerTask(15))
    }

    /**
     * The wait between interstitials is in seconds and negatives count as zero. With interval 30
     * and the last show 10 s ago, 10 s + 30 s is still after now, so error 2001 is reported
     * instead of showing.
     */
    fun onPostContent(loadFlags: Int, activity: Activity, adListener: AdCallback?) {
        val content = FullScreenContentWrapper(interstitialManager, adListener)
        content.loadFlags = loadFlags

        var interval: Int = UserData.internalSettings.interInterval
        if (interval < 0) interval = 0
        if (interval < 1 || FullScreenContentWrapper.lastShownTime.get() + interval * 1000L < System.currentTimeMillis()) {
            MainThread.post(ManagerTask(4, content, activity))
        } else {
            content.notifyError(2001, null)
        }
    }

    override fun isRewardedReady(): Boolean {
        return rewardedManager.isReady()
    }

    override fun loadAd(activity: Activity, adListener: AdCallback?) {
        onPostContent(0, activity, adListener)
    }

    override fun getLoadListeners(): ListenerList<AdListener> {
        return adListeners
    }

    /**
     * In test mode the incoming settings are merged into the test settings already in place
     * instead of replacing them, so the generated test floors survive.
     */
    fun applySettings(customData: AdsSettings?) {
        if (customData != null) {
            if (ServiceLocator.testMode == true) settings.mergeFrom(customData) else settings = customData
        }

        if (settings.sessionLimit > 0) {
            ServiceLocator.sessionLimit = settings.sessionLimit
        }

        // Local copy fixes the settings object for the rest of this method.
        val settings = settings

        val context = ServiceLocator.contextService.getApplication()

        ServiceLocator.deviceInfo.setup(context, settings, managerId)

        // Each preference follows the same order: an explicit value from settings wins, clamped to
        // at least 0; otherwise an in-memory value above -1 is saved to prefs; otherwise the
        // stored value is read back.
        val internalSettings = UserData.internalSettings
        runCatching {
            val prefs = AdsRegistry.prefs(context)
            val editor = prefs.edit()
            val writeAccess = AdsRegistry.isPrefsEditable(editor, prefs)

            if (settings.bannerRefresh > -1) {
                internalSettings.bannerRefresh = max(settings.bannerRefresh, 0)
            } else if (internalSettings.bannerRefresh > -1) {
                editor.putInt("pref_banner_refresh", internalSettings.bannerRefresh)
            } else if (writeAccess) {
                // A missing stored refresh (-1) becomes 0 here, while a missing interval on the
                // next read stays -1.
                internalSettings.bannerRefresh = max(prefs.getInt("pref_banner_refresh", -1), 0)
            }

            if (settings.interInterval > -1) {
                internalSettings.interInterval = max(settings.interInterval, 0)
            } else if (internalSettings.interInterval > -1) {
                editor.putInt("pref_inter_interval", internalSettings.interInterval)
            } else if (writeAccess) {
                internalSettings.interInterval = prefs.getInt("pref_inter_interval", -1)
            }

            // Load mode has no settings source: only the in-memory value is saved or the stored
            // one read.
            if (internalSettings.loadMode > -1) {
                editor.putInt("pref_load_mode", internalSettings.loadMode)
            } else if (writeAccess) {
                internalSettings.loadMode = prefs.getInt("pref_load_mode", -1)
            }

            // Inter for rewarded
            val allowInterForRew = internalSettings.allowInterForRew
            // A value already in memory is written to prefs; otherwise the stored one is used if
            // present, and null leaves the in-memory value untouched.
            val interForRew =
                if (allowInterForRew == null) {
                    if (prefs.contains("pref_allow_inter_for_rew")) {
                        prefs.getBoolean("pref_allow_inter_for_rew", false)
                    } else null
                } else allowInterForRew.also {
                    editor.putBoolean("pref_allow_inter_for_rew", it)
                }

            if (interForRew != null && writeAccess) {
                internalSettings.allowInterForRew = interForRew
            }
            // One apply() commits all the puts above; any exception skips it and is only logged.
            editor.apply()
        }.onFailure {
            ErrorLog.log(it, "Edit CAS Prefs failed: ", it)
        }
        val sessionState = ServiceLocator.sessionState
        // Flags are replaced only while they still equal 4; test mode then also sets bit 8.
        if (sessionState.flags == 4) {
            sessionState.flags = settings.sdkFlags
            if (ServiceLocator.testMode == true) {
                sessionState.flags = sessionState.flags or 8
            }
        }
        // A discount percent becomes a revenue multiplier, e.g. 20 gives 0.8; values outside
        // 0..100 are ignored.
        settings.revenueDiscount.let {
            if (it in 0..100) sessionState.revenueDiscount = 1.0f - it / 100.0f
        }

        val privacySettings = ServiceLocator.privacy
        settings.consentType?.let { privacySettings.consentType = it }

        // Bit 1 asks to set GDPR status and bit 2 picks its value: flags 3 give status 1, flags 1
        // give status 2. A status that is already non-zero is never overwritten.
        var gdpr = settings.consentFlags
        if ((gdpr and 1) == 1 && privacySettings.gdprStatus == 0) {
            gdpr = if (gdpr and 2 == 2) 1 else 2
            privacySettings.gdprStatus = gdpr
        }

        gdpr = settings.consentFlags
        // The same scheme for CCPA, using bit 4 to set it and bit 8 for its value.
        if ((gdpr and 4) == 4 && privacySettings.ccpaStatus == 0) {
            gdpr = if (gdpr and 8 == 8) 1 else 2
            privacySettings.ccpaStatus = gdpr
        }

        val consent = ServiceLocator.consent
        val gdprStatus = settings.gdprStatus
        consent.consentStatus = gdprStatus
        // The pending consent is cleared before use so it is applied at most once; with status 0
        // it is applied now, otherwise handed to a c0_2 task posted asynchronously.
        consent.pendingConsent?.let { pending ->
            consent.pendingConsent = null
            if (pending.enabled) {
                if (gdprStatus == 0) {
                    ConsentManager.applyConsent(pending.gdprStatus)
                } else {
                    MainThread.postAsync(c0_2(consent, pending, 5))
                }
            }
        }

        // Settings must be in place before initialize(), which reads floors and app ids from them.
        initialize()
    }

    /**
     * Single posted unit of work: action picks the case and payload and extra carry its arguments,
     * cast to the type each case expects, so a mismatched payload throws a ClassCastException.
     */
    inner class ManagerTask(
        val action: Int,
        val payload: Any? = null,
        val extra: Any? = null
    ) : Runnable, Callable<Unit> {

        /**
         * next is read before each callback so traversal continues even if a listener changes the
         * list; a throwing listener is logged and skipped, and clearing head afterwards makes each
         * listener hear the result only once.
         */
        private fun notifyAdInitialized(error: String?) {
            val info = createInfo(error)
            var listener = initListeners.head
            while (listener != null) {
                val next = listener.next
                try {
                    listener.value.onInitialized(info)
                } catch (e: Throwable) {
                    Log.e("CAS", "From event", e)
                }
                listener = next
            }
            initListeners.head = null
        }

        override fun call() {
            if (action == 15) notifyAdInitialized(null)
        }

        override fun run() {
            when (action) {
                1 -> {
                    // Builder params are copied into shared custom data before the locator is
                    // initialized with the builder's context.
                    val mediationInitializer = payload as MediationInitializer
                    val params = mediationInitializer.params
                    if (params.isNotEmpty()) {
                        for (entry in params.entries) {
                            ServiceLocator.customData.put(entry.key, entry.value)
                        }
                    }
                    mediationInitializer.mediationContext?.let { ServiceLocator.init(it) }
                    val context = ServiceLocator.contextService.getApplication()

                    // Load other data
                    runCatching {
                        val prefs = AdsRegistry.prefs(context)
                        val editor = prefs.edit()
                        // Impression depth and revenue keep their current values when nothing is
                        // stored.
                        ServiceLocator.impressionDepth = prefs.getInt("prefs_impression_depth", ServiceLocator.impressionDepth)
                        ServiceLocator.impressionRevenue = prefs.getLong("prefs_impression_revenue", ServiceLocator.impressionRevenue)
                        ServiceLocator.privacy.save(editor, prefs)
                        editor.apply()
                    }.onFailure {
                        ErrorLog.log(it, "Edit CAS Prefs failed: ", it)
                    }

                    // A monitor is only created when none reports a state; failure to create one
                    // is logged and startup continues.
                    if (ServiceLocator.networkMonitor.state() == null) {
                        runCatching {
                            ServiceLocator.networkMonitor = NetworkMonitor(context, MainThread.scheduler)
                        }.onFailure {
                            ErrorLog.log(it, "NetworkStateManager: ", it)
                        }
                    }
                    AdsRegistry.initServices()

                    // Replace the pending consent with a copy of the builder's one, or drop it when disabled
                    val consent = ServiceLocator.consent
                    val userConsent = mediationInitializer.callback
                    // Only an existing pending consent is touched: a disabled builder consent
                    // drops it, an enabled one is replaced by a copy of the builder's fields.
                    if (consent.pendingConsent != null && userConsent != null) {
                        val enabled = userConsent.enabled
                        if (!enabled) {
                            consent.pendingConsent = null
                        } else {
                            val copy = ConsentInfo(enabled)
                            copy.gdprStatus = userConsent.gdprStatus
                            copy.extras = userConsent.extras
                            copy.options = userConsent.options
                            consent.pendingConsent = copy
                        }
                    }

                    val ctx = ServiceLocator.contextService.getApplication().applicationContext

                    val source = SdkUtils.settingsFileName(this@ManagerImpl)
                    // Settings come from the saved file, then the default one, then an empty
                    // object, so this never ends null.
                    var loadedSettings = AdsSettings.Loader.load(ctx, source)
                    if (loadedSettings == null) {
                        loadedSettings = AdsSettings.Loader.loadDefault(ctx, source)
                        if (loadedSettings == null) {
                            loadedSettings = AdsSettings()
                        }
                    }

                    val testModeRequested = mediationInitializer.isTestMode
                    val currentTestMode = ServiceLocator.testMode
                    val isTestDevice: Boolean
                    // A test mode already decided in the locator wins over this builder's request.
                    if (currentTestMode != null) {
                        isTestDevice = currentTestMode
                    } else {
                        ServiceLocator.testMode = testModeRequested
                        // Without a requested test mode, a device id listed in testDeviceIds
                        // switches test mode on; a null device id keeps live mode.
                        if (!testModeRequested) {
                            val deviceId = ServiceLocator.deviceInfo.getDeviceId(ctx)
                            if (deviceId != null) {
                                for (testId in UserData.internalSettings.testDeviceIds) {
                                    if (deviceId == testId) {
                                        Log.w("CAS.AI", "Test ads mode is activated because your device is listed for testing.")
                                        ServiceLocator.testMode = true
                                        ServiceLocator.testDeviceDetected = true
                                        break
                                    }
                                }
                                // Still false means no listed id matched, so the device message is
                                // logged for the developer.
                                if (ServiceLocator.testMode != false) {
                                    isTestDevice = true
                                } else {
                                    Log.i("CAS", ServiceLocator.deviceInfo.testDeviceMessage())
                                    isTestDevice = false
                                }
                            } else {
                                isTestDevice = false
                            }
                        } else {
                            isTestDevice = true
                        }
                    }

                    if (isTestDevice) {
                        // Test settings come from a stored JSON setting when present, else an
                        // empty object, with an app id filled in if missing.
                        val testData = ServiceLocator.getSetting("testMediationData")
                        val settings = (if (testData != null) Gson().fromJson(testData, AdsSettings::class.java) else null)
                            ?: AdsSettings()
                        if (settings.admobAppId == null) {
                            settings.admobAppId = "ca-app-pub-0000000000000000~0000000000"
                        }

                        // Descending test floors by agent position
                        val count = settings.agents.size
                        // Test floors fall with agent position so earlier agents rank higher, e.g.
                        // three agents give 0.003, 0.002 and 0.001.
                        val fakeFilter = FloatArray(count) { position ->
                            (settings.agents.size - position) / 1000f
                        }

                        settings.bannerFloors = fakeFilter
                        settings.interFloors = fakeFilter
                        settings.rewardedFloors = fakeFilter

                        // Apply actual user settings for test ads
                        settings.mergeFrom(loadedSettings)
                        this@ManagerImpl.settings = settings

                        if (testAd == null) {
                            var ad: LastPageAd? = LastPageAd(
                                "CAS.AI Test Ad",
                                "Nice job! You're displaying test ad from CAS.AI.",
                                "https://sdk-vendor.example",
                                "https://static-content.example/data/test_bg.jpg",
                                "https://sdk-vendor.example/img/mediation/test/round-logo.png"
                            )
                            // The test ad is stored only if it has a destination URL; otherwise
                            // testAd stays null and an error is logged.
                            if (ad!!.destinationURL.isEmpty()) {
                                Log.e("CAS.AI", "Last Page Ad should always have a non-empty destination URL. Please fill ad fields and try again to apply the content.")
                                ad = null
                            }
                            testAd = ad
                        }

                        // An id without a dot applies the test settings directly and skips both
                        // applying the loaded file and SdkLoader.
                        if (!managerId.contains('.')) {
                            applySettings(null)
                            return
                        }
                    } else {
                        this@ManagerImpl.settings = loadedSettings
                    }

                    // Settings already marked ready are applied now; otherwise SdkLoader is run
                    // with the enabled types.
                    if (loadedSettings.ready) {
                        applySettings(loadedSettings)
                    } else {
                        val types = enabledTypes
                        SdkLoader(ctx, this@ManagerImpl, types).run()
                    }
                }
                // Action 2 requests and starts loading interstitials, action 3 does the same for
                // rewarded.
                2 -> {
                    interstitialManager.requestLoad()
                    interstitialManager.loadNext()
                }
                3 -> {
                    rewardedManager.requestLoad()
                    rewardedManager.loadNext()
                }
                // Action 4 shows the wrapped content in the Activity passed as extra.
                4 -> (payload as FullScreenContentWrapper)
                    .show(extra as Activity)
                7 -> {
                    val adType = payload as AdType
                    val add = extra as Boolean
                    val flag = adType.flag()
                    // Enabling sets the bit, saves the mask and flushes the matching queue;
                    // disabling only clears the bit and does not save the new mask.
                    if (add) {
                        enabledTypes = enabledTypes or flag
                        val prefs = AdsRegistry.prefs(ServiceLocator.contextService.getApplication())
                        AdsRegistry.saveEnabledTypes(prefs, enabledTypes)
                        when (flag) {
                            1 -> for ((_, adapter) in bannerAdapters) {
                                adapter.flushQueue()
                            }
                            2 -> interstitialManager.flushQueue()
                            4 -> rewardedManager.flushQueue()
                        }
                    } else {
                        enabledTypes = (enabledTypes or flag) xor flag
                    }
                }
                11 -> {
                    val bannerWrapper = payload as BannerView
                    val listener = extra as? ViewContent
                    // Banners of a size already seen join that size's queue; the first one creates
                    // the queue, with floors only once initialized.
                    val oldBanner = bannerAdapters[bannerWrapper.size]
                    if (oldBanner != null) {
                        oldBanner.addToQueue(bannerWrapper, listener)
                    } else {
                        val bannerAdapter = BannerQueue(
                            AdType.Banner,
                            settings,
                            if (initialized) settings.bannerFloors else FloatArray(0),
                            bannerWrapper.size
                        )
                        bannerAdapter.manager = this@ManagerImpl
                        bannerAdapters[bannerWrapper.size] = bannerAdapter

                        // Save on first time add banner
                        val prefs = AdsRegistry.prefs(ServiceLocator.contextService.getApplication())
                        runCatching {
                            val fallback = bannerWrapper.size.fallbackSize()
                            // Bits recorded for the size in use: adaptive gives 8, type 3 gives 32
                            // with a fallback and 48 without, and the fallback adds 1, 2 or 4,
                            // e.g. type 3 with fallback BANNER gives 33.
                            val platform: Int = if (bannerWrapper.size.isAdaptive()) 8 else if (bannerWrapper.size.type == 3) if (fallback == null) 48 else 32 else 0
                            var usedSize = 0
                            if (fallback == AdSize.BANNER) usedSize = 1
                            else if (fallback == AdSize.LEADERBOARD) usedSize = 2
                            else if (fallback == AdSize.MEDIUM_RECTANGLE) usedSize = 4
                            val currentFlag = usedSize or platform
                            val editor = prefs.edit()
                            // When editable, new bits are OR-ed into the stored value and written
                            // only if they add something; otherwise the current bits are written
                            // alone.
                            if (AdsRegistry.isPrefsEditable(editor, prefs)) {
                                val oldFlag = prefs.getInt("using_banner_size", 0)
                                if (oldFlag != oldFlag or currentFlag) {
                                    editor.putInt("using_banner_size", oldFlag or currentFlag)
                                    editor.apply()
                                }
                            } else {
                                editor.putInt("using_banner_size", currentFlag)
                                editor.apply()
                            }
                        }.onFailure {
                            ErrorLog.log(it, "Save banner size: ", it)
                        }
                        bannerAdapter.addToQueue(bannerWrapper, listener)
                    }
                }
                16 -> {
                    val listener = payload as AdCallback
                    // Action 16 registers a callback holder for this manager, replacing any
                    // previous one.
                    ServiceLocator.callbackHolder = CallbackHolder(this@ManagerImpl, listener)
                }
                17 -> {
                    ServiceLocator.callbackHolder?.let {
                        // Action 17 clears the holder only if it belongs to this manager or its
                        // manager is gone.
                        if (it.manager() == null || it.manager() == this@ManagerImpl)
                            ServiceLocator.callbackHolder = null
                    }
                }
                18 -> ServiceLocator.callbackHolder?.isActive = true
                // Action 19 retries initialize() after it was deferred.
                19 -> initialize()
                // Action 20 reports a "No connection" result to every init listener, but unlike
                // action 15 it leaves the list in place.
                20 -> {
                    val info = createInfo("No connection")
                    var listener = initListeners.head
                    while (listener != null) {
                        val next = listener.next
                        try {
                            listener.value.onInitialized(info)
                        } catch (e: Throwable) {
                            Log.e("CAS", "From event", e)
                        }
                        listener = next
                    }
                }
            }
        }
    }
}
