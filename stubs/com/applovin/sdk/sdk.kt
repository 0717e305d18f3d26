// Stand-in for the AppLovin SDK's core (com.applovin.sdk), which no registry reachable here
// serves: an SDK instance per getInstance call that keeps the settings, provider, user id,
// targeting and privacy values it is given, and reports initialized on the main thread.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdkSettings(context: Context) {
    @JvmField var muted = false
    @JvmField var initializationAdUnitIds: List<String> = emptyList()
    @JvmField var creativeDebuggerEnabled = true
    @JvmField var verboseLogging = false

    fun setMuted(value: Boolean) { muted = value }

    fun setInitializationAdUnitIds(ids: List<String>) { initializationAdUnitIds = ids }

    fun setCreativeDebuggerEnabled(value: Boolean) { creativeDebuggerEnabled = value }

    fun setVerboseLogging(value: Boolean) { verboseLogging = value }
}

enum class AppLovinGender { MALE, FEMALE }

class AppLovinTargetingData {
    @JvmField var gender: AppLovinGender? = null
    @JvmField var yearOfBirth: Int? = null

    fun setGender(value: AppLovinGender) { gender = value }

    fun setYearOfBirth(value: Int) { yearOfBirth = value }
}

class AppLovinSdkConfiguration

object AppLovinPrivacySettings {
    @JvmField var hasUserConsent: Boolean? = null
    @JvmField var doNotSell: Boolean? = null
    @JvmField var isAgeRestrictedUser: Boolean? = null

    @JvmStatic fun setHasUserConsent(value: Boolean, context: Context) { hasUserConsent = value }

    @JvmStatic fun setDoNotSell(value: Boolean, context: Context) { doNotSell = value }

    @JvmStatic fun setIsAgeRestrictedUser(value: Boolean, context: Context) { isAgeRestrictedUser = value }
}

class AppLovinSdk private constructor(val sdkKey: String, val settings: AppLovinSdkSettings) {
    interface SdkInitializationListener {
        fun onSdkInitialized(config: AppLovinSdkConfiguration)
    }

    private val targeting = AppLovinTargetingData()
    @JvmField var mediationProvider: String? = null
    @JvmField var userIdentifier: String? = null

    fun setMediationProvider(provider: String) { mediationProvider = provider }

    fun setUserIdentifier(id: String) { userIdentifier = id }

    fun getTargetingData() = targeting

    fun initializeSdk(listener: SdkInitializationListener) {
        Handler(Looper.getMainLooper()).post { listener.onSdkInitialized(AppLovinSdkConfiguration()) }
    }

    companion object {
        /**
         * Fixed text here, unlike the SDK's VERSION, which holds its actual version name.
         */
        const val VERSION = "stand-in"

        @JvmStatic
        fun getInstance(sdkKey: String, settings: AppLovinSdkSettings, context: Context) = AppLovinSdk(sdkKey, settings)
    }
}
