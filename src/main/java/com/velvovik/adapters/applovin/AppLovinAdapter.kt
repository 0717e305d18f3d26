/*
 * Configures and starts the AppLovin SDK for the mediation layer. initMain turns on mediation mode
 * when AppLovinUtils.adUnitIds is non-empty. It then applies privacy flags, builds SDK settings,
 * stores the SDK instance in sdk, and applies the user id and targeting. Finally it calls
 * initializeSdk, whose completion reaches onSdkInitialized and then onInitialized. The debug and
 * mute hooks read sdk, so initMain must run first or the lateinit property throws.
 */
package com.velvovik.adapters.applovin

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinGender
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.velvovik.internal.impl.InternalSettings
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.PrivacySettings
import com.velvovik.mediation.AdWrapper
import h2.UserData
import java.util.Calendar
import java.util.Objects
import kotlin.reflect.KClass

open class AppLovinAdapter(net: String) : AdWrapper(net),
    AppLovinSdk.SdkInitializationListener {

    lateinit var sdk: AppLovinSdk

    override fun getVersionAndVerify(): String {
        return AppLovinSdk.VERSION
    }

    override fun getRequiredVersion(): String {
        return "11.11.2"
    }

    override fun getVerifyError(): String? {
        // An appID must be exactly 86 characters long. An empty value and a wrong length get
        // different error messages.
        return if (appID.isEmpty()) {
            "AppId is empty"
        } else if (appID.length != 86) {
            "AppId is invalid"
        } else null
    }

    override fun getNetworkClass(): KClass<out Any> {
        return AppLovinFullscreenActivity::class
    }

    override fun getAdapterVersion(): String {
        return "11.11.2.0"
    }

    override fun initMain() {
        val cuid = AppLovinUtils.adUnitIds
        val mediationMode = cuid.isNotEmpty()
        // Mediation mode uses getContext, otherwise the application. The same context then goes to
        // the privacy settings, the SDK settings and getInstance.
        val context = (contextService as ContextService)
            .let { if (mediationMode) it.getContext() else it.getApplication() }
        // Set GDPR Consent Compliance status.
        (privacySettings as PrivacySettings).hasConsent("AppLovin")?.let {
            AppLovinPrivacySettings.setHasUserConsent(it, context)
        }
        (privacySettings as PrivacySettings).doNotSell("AppLovin")?.let {
            AppLovinPrivacySettings.setDoNotSell(it, context)
        }
        (privacySettings as PrivacySettings).isAgeRestricted("AppLovin")?.let {
            AppLovinPrivacySettings.setIsAgeRestrictedUser(it, context)
        }

        // Global sdk settings
        val sdkSettings = AppLovinSdkSettings(context)
        Objects.requireNonNull(settings)
        sdkSettings.setMuted(false)
        Objects.requireNonNull(settings as InternalSettings)
        if (mediationMode) {
            sdkSettings.setInitializationAdUnitIds(cuid)
        }
        sdkSettings.setCreativeDebuggerEnabled(false)

        // Initialization AppLovin SDK
        sdk = AppLovinSdk.getInstance(appID, sdkSettings, context)
        // The provider name follows the mode: max when ad unit ids exist, cas when they do not.
        sdk.setMediationProvider(if (mediationMode) "max" else "cas")
        if (userID.isNotEmpty()) sdk.setUserIdentifier(userID)

        // Failures in setupSdk, or later in setting the birth year, are logged as warnings and do
        // not stop initialization.
        try {
            AppLovinUtils.setupSdk(sdk)
        } catch (e: Throwable) {
            warning(e.toString())
        }

        val globalTarget = sdk.getTargetingData()
        val targetGender = UserData.targeting
        // Gender 1 maps to male and 2 to female; any other value leaves gender unset.
        if (targetGender.gender == 1) {
            globalTarget.setGender(AppLovinGender.MALE)
        } else if (targetGender.gender == 2) {
            globalTarget.setGender(AppLovinGender.FEMALE)
        }

        try {
            // The year of birth is the current calendar year minus age, so age 30 gives a year 30
            // below the current one. An age of zero or below is skipped.
            if (targetGender.age > 0)
                globalTarget.setYearOfBirth(
                    Calendar.getInstance()[Calendar.YEAR] - targetGender.age
                )
        } catch (e: Throwable) {
            warning(e.toString())
        }

        sdk.initializeSdk(this)
    }

    override fun onDebugModeChanged(enabled: Boolean) {
        sdk.settings.setVerboseLogging(enabled)
    }

    override fun onMuteAdSoundsChanged(muted: Boolean) {
        sdk.settings.setMuted(muted)
    }

    override fun onSdkInitialized(config: AppLovinSdkConfiguration) {
        onInitialized()
    }
}
