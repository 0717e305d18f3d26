/*
 * Robolectric tests of the Tapjoy, AppLovin and DT Exchange adapters. start writes the GDPR and
 * CCPA statuses into ServiceLocator.privacy before restartMediation, so the adapters read them
 * while initializing, then runs the main looper. Tests check the privacy and targeting values each
 * SDK received, that a rewarded show yields shown, complete and closed for the configured
 * placement, how the banner wires the adapter's view, and how verify errors and Inneractive error
 * codes are reported. heard is compared as a whole, so callback order matters.
 */
package com.velvovik.adapters

import com.velvovik.internal.restartMediation
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import adapters.AdsRegistry
import com.applovin.sdk.AppLovinGender
import com.applovin.sdk.AppLovinPrivacySettings
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveErrorCode.*
import com.lanvirix.chetyre_foto_odno_slovo.CASApplication
import com.tapjoy.Tapjoy
import com.velvovik.adapters.exchange.InneractiveAdapterKt
import com.velvovik.adapters.exchange.InneractiveBannerAdapter
import com.velvovik.adapters.exchange.InneractiveRewardedAdapter
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.BaseAgent
import h2.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NetworkAdaptersTest {
    private val app = RuntimeEnvironment.getApplication() as CASApplication
    private val heard = ArrayList<String>()
    private val callback = object : g2.AdCallback {
        override fun onShowFailed(message: String) { heard.add("failed $message") }
        override fun onComplete() { heard.add("complete") }
        override fun onClicked() {}
        // The placement id is recorded to show which placement was used; clicks are ignored.
        override fun onShown(ad: g2.AdUnitInfo) { heard.add("shown ${(ad as BaseAgent).placementId}") }
        override fun onClosed() { heard.add("closed") }
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The SDK's state outlives a test in this JVM, so the app starts again, with settings that list these networks. */
    private fun start(settings: String, gdpr: Int = 0, ccpa: Int = 0): ManagerImpl {
        // These must be set before restartMediation, since the adapters read them during
        // initialization.
        ServiceLocator.privacy.gdprStatus = gdpr
        ServiceLocator.privacy.ccpaStatus = ccpa
        val manager = restartMediation(settings)
        idle()
        return manager
    }

    private fun showRewarded(manager: ManagerImpl) {
        manager.showAd(Robolectric.buildActivity(Activity::class.java).setup().get(), callback)
        idle(200)
    }

    @Test
    fun tapjoyConnectsWithThePrivacyFlagsAndShowsItsPlacement() {
        // GDPR status 1 and CCPA status 2 are passed to start.
        val manager = start("""{"agents":[{"net":"Tapjoy","settings":{"appId":"tj","reward_Id":"r"}}]}""", 1, 2)
        assertTrue(AdsRegistry.findWrapper("Tapjoy")!!.isInitialized())
        val policy = Tapjoy.getPrivacyPolicy()
        // With these statuses Tapjoy is subject to GDPR, consent is "1" and the US privacy string
        // is "1YN-".
        assertEquals(listOf(true, "1", "1YN-"), listOf(policy.subjectToGDPR, policy.userConsent, policy.usPrivacy))
        showRewarded(manager)
        assertEquals(listOf("shown r", "complete", "closed"), heard)
        // the AppLovin adapter is present, so Tapjoy gives no integration advice
        assertNull(TapjoyAdapter().getIntegrationError(app))
    }

    @Test
    fun appLovinInitializesWithPrivacySettingsAndTargeting() {
        // 86 characters is the length getVerifyError accepts; 85 is rejected as invalid.
        val key = "k".repeat(86)
        // Gender 2 is expected to reach AppLovin as FEMALE, and age 30 as a birth year of the
        // current year minus 30.
        UserData.targeting.gender = 2
        UserData.targeting.age = 30
        start("""{"maxAppId":"$key","agents":[{"net":"AppLovin","settings":{}}]}""", 2, 1)
        val adapter = AdsRegistry.findWrapper("AppLovin") as AppLovinAdapter
        assertTrue(adapter.isInitialized())
        val sdk = adapter.sdk
        assertEquals(listOf(key, "cas", false, false), listOf(sdk.sdkKey, sdk.mediationProvider, sdk.settings.muted, sdk.settings.creativeDebuggerEnabled))
        // GDPR status 2 gives no user consent, and CCPA status 1 sets do-not-sell.
        assertEquals(listOf(false, true), listOf(AppLovinPrivacySettings.hasUserConsent, AppLovinPrivacySettings.doNotSell))
        assertEquals(AppLovinGender.FEMALE, sdk.getTargetingData().gender)
        assertEquals(Calendar.getInstance()[Calendar.YEAR] - 30, sdk.getTargetingData().yearOfBirth)
        // A mute change after initialization must still reach the SDK settings.
        adapter.onMuteAdSoundsChanged(true)
        assertTrue(sdk.settings.muted)
    }

    @Test
    fun digitalTurbineShowsARewardedAdAndLoadsABanner() {
        val manager = start("""{"agents":[{"net":"DTExchange","settings":{"banner_Id":"b","reward_Id":"r"}}]}""")
        showRewarded(manager)
        assertEquals(listOf("shown r", "complete", "closed"), heard)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = h2.BannerAdView(activity)
        activity.addContentView(banner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        idle()
        // Banner adapters are keyed by banner size; the first unit of that waterfall is the
        // Inneractive adapter.
        val agent = manager.bannerAdapters[banner.size]!!.waterfall.units[0] as InneractiveBannerAdapter
        // The banner shows the adapter's own view as its first child.
        assertSame(agent.view, banner.getChildAt(0))
        assertEquals(1, (agent.view as ViewGroup).childCount)
        agent.dispose()
        // dispose clears the ad spot.
        assertNull(agent.adSpot)
    }

    @Test
    fun privacyStringsAndVerifyErrors() {
        // Only the service locator is set up here; each pass calls initMain directly, without
        // restarting mediation.
        ServiceLocator.init(ContextService(app))
        val policy = Tapjoy.getPrivacyPolicy()
        // GDPR and CCPA get the same status on each pass; status 0 expects no GDPR subject and
        // "1---".
        for ((status, usPrivacy) in listOf(1 to "1YY-", 2 to "1YN-", 0 to "1---")) {
            ServiceLocator.privacy.gdprStatus = status
            ServiceLocator.privacy.ccpaStatus = status
            TapjoyAdapter().apply { appID = "tj" }.initMain()
            assertEquals(listOf(status != 0, usPrivacy), listOf(policy.subjectToGDPR, policy.usPrivacy))
            // Consent is checked only when GDPR applies: status 1 gives "1" and status 2 gives
            // "0".
            if (status != 0) assertEquals(if (status == 1) "1" else "0", policy.userConsent)
        }
        assertEquals("App Id is empty", TapjoyAdapter().getVerifyError())
        val appLovin = AppLovinAdapter()
        assertEquals("AppId is empty", appLovin.getVerifyError())
        appLovin.appID = "k".repeat(85)
        assertEquals("AppId is invalid", appLovin.getVerifyError())
        // Appending one more character brings the id to 86, which passes.
        appLovin.appID += "k"
        assertNull(appLovin.getVerifyError())
    }

    @Test
    fun inneractiveErrorCodesMapToLoadFailures() {
        val codes = listOf(null, NO_FILL, SDK_NOT_INITIALIZED_OR_CONFIG_ERROR, LOAD_TIMEOUT, ERROR_CONFIGURATION_NO_SUCH_SPOT, UNSPECIFIED)
        val results = codes.map { code: InneractiveErrorCode? ->
            val agent = InneractiveRewardedAdapter("x")
            InneractiveAdapterKt.reportError(agent, code)
            // Idling lets anything reportError posted to the main looper run before the agent is
            // read.
            idle()
            "${agent.loadErrorCode} ${agent.errorMessage}"
        }
        val noFill = ads.AdError(3).message
        // null and NO_FILL give the same no-fill code and message;
        // SDK_NOT_INITIALIZED_OR_CONFIG_ERROR gets "Not initialized", and the other codes report
        // their own names.
        assertEquals(listOf("3 $noFill", "3 $noFill", "0 Not initialized", "2 LOAD_TIMEOUT", "6 ERROR_CONFIGURATION_NO_SUCH_SPOT", "0 UNSPECIFIED"), results)
    }
}
