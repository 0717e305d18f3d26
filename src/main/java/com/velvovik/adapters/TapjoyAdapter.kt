/*
 * Connects the Tapjoy SDK to the mediation layer. prepareSettings fills appID from the adapter
 * settings, getVerifyError rejects an empty appID, and initMain forwards privacy choices to Tapjoy
 * before connecting. Initialization is reported through onInitialized, either at once when Tapjoy
 * is already connected or later from the connect listener callbacks, with an error message on
 * failure. Interstitial and rewarded agents are both TapjoyAdUnit instances, built from the Id key
 * of the matching settings.
 */
package com.velvovik.adapters

import android.content.Context
import b2.NetworkUtils
import com.velvovik.adapters.tapjoy.TapjoyAdUnit
import com.velvovik.internal.impl.InternalSettings
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.PrivacySettings
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.bidding.BidRequest
import com.tapjoy.TJAdUnitActivity
import com.tapjoy.TJConnectListener
import com.tapjoy.Tapjoy
import com.tapjoy.TapjoyLog
import ads.AdSize
import java.util.Hashtable
import java.util.Objects
import kotlin.reflect.KClass

class TapjoyAdapter : AdWrapper("Tapjoy"), TJConnectListener {

    override fun getAdapterVersion(): String {
        return "13.1.2.1"
    }

    override fun getNetworkClass(): KClass<out Any> {
        return TJAdUnitActivity::class
    }

    override fun getRequiredVersion(): String {
        return "13.0.1"
    }

    override fun getVersionAndVerify(): String {
        return Tapjoy.getVersion()
    }

    override fun getVerifyError(): String? {
        return if (appID.isEmpty()) {
            "App Id is empty"
        } else null
    }

    override fun initMain() {
        val privacy = Tapjoy.getPrivacyPolicy()
        (privacySettings as PrivacySettings).hasConsent("Tapjoy").let {
            // Consent is tri-state. A null answer marks the user as not subject to GDPR and sets
            // no consent, while true or false marks the user as subject and sets consent to 1 or
            // 0.
            privacy.setSubjectToGDPR(it != null)
            if (it != null) privacy.setUserConsent(if (it) "1" else "0")
        }
        (privacySettings as PrivacySettings).isAgeRestricted("Tapjoy")?.let {
            privacy.setBelowConsentAge(it)
        }
        (privacySettings as PrivacySettings).doNotSell("Tapjoy")?.let {
            // The US privacy string is 1YY- when do-not-sell is true and 1YN- when it is false.
            // When there is no answer, the elvis branch sets 1---.
            privacy.setUSPrivacy(if (it) "1YY-" else "1YN-")
        } ?: privacy.setUSPrivacy("1---")

        // Privacy is applied before this check, so it reaches the SDK even when an earlier connect
        // already succeeded. In that case initialization is reported without connecting again.
        if (Tapjoy.isConnected()) {
            onInitialized()
            return
        }

        val app = (contextService as ContextService).getApplication()
        (contextService as ContextService).getActivity()?.let { Tapjoy.setActivity(it) }

        // Hashtable rejects null keys and values. The user id is added only when non-empty, and
        // logging is always passed as disabled.
        val connectFlags = Hashtable<String, String>()
        Objects.requireNonNull(settings as InternalSettings)
        connectFlags["TJC_OPTION_ENABLE_LOGGING"] = "false"
        if (userID.isNotEmpty()) {
            connectFlags["TJC_OPTION_USER_ID"] = userID
        }

        Objects.requireNonNull(settings as InternalSettings)
        // Debug output is switched off before connect. The connect result arrives later through
        // onConnectSuccess or onConnectFailure on this listener.
        onDebugModeChanged(false)
        Tapjoy.connect(app, appID, connectFlags, this)
    }

    override fun prepareSettings(info: AdapterInfo) {
        if (appID.isEmpty()) {
            // An appID that is already set is kept. A missing appId setting yields an empty
            // string, which getVerifyError then reports.
            appID = info.readSettings().optString("appId", "")
        }
    }

    override fun initBidding(
        index: Int,
        info: AdapterInfo,
        extras: AdSize?
    ): BidRequest? {
        return info.readSettings().createBiddingRequest(info)
    }

    override fun initInterstitial(info: AdapterInfo): AdAgent {
        return TapjoyAdUnit(info.readSettings().getInterKey("Id"))
    }

    override fun initRewarded(info: AdapterInfo): AdAgent {
        return TapjoyAdUnit(info.readSettings().getRewardKey("Id"))
    }

    override fun onConnectSuccess() {
        onInitialized()
    }

    override fun onConnectFailure() {
        onInitialized("Failed to connect")
    }

    override fun onDebugModeChanged(enabled: Boolean) {
        Tapjoy.setDebugEnabled(enabled)
        TapjoyLog.setDebugEnabled(enabled)
    }

    override fun getIntegrationError(context: Context): String? {
        return if (NetworkUtils.isNetworkPresent("AppLovin") ||
            NetworkUtils.isNetworkPresent("IronSource")
        ) null else {
            "To increase your revenue from the Tapjoy," +
                    "\nyou need to integrate at least one of networks: AppLovin, IronSource, Fyber"
        }
    }
}
