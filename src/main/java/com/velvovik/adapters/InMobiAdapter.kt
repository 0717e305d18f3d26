/*
 * Connects the InMobi SDK to the mediation: preparation fills the account id, verification rejects
 * an empty one, and initMain starts the SDK with the application, which calls back
 * onInitializationComplete. Bidding reads the placement as a number and picks the OpenRTB request
 * for banners or the SDK-driven unit otherwise.
 */
package com.velvovik.adapters

import ads.AdSize
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.velvovik.adapters.inmobi.InMobiBidRequest
import com.velvovik.adapters.inmobi.InMobiBiddingUnit
import com.velvovik.internal.services.ContextService
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.bidding.BidRequest

/**
 * The InMobi network: the SDK starts with the account id of the settings ("appId"), which is also
 * the publisher id of its bids. A type's RTB placement in the settings is the numeric placement id:
 * banners are bid over OpenRTB, the full-screen ads by the SDK's own bidding.
 */
class InMobiAdapter : AdWrapper("InMobi"), SdkInitializationListener {

    override fun getVerifyError() = if (appID.isEmpty()) "Account Id is empty" else null

    override fun prepareSettings(info: AdapterInfo) {
        // An id already set is kept, so the settings supply it only when nothing else did.
        if (appID.isEmpty()) appID = info.readSettings().optString("appId", "")
    }

    override fun initMain() {
        InMobiSdk.init((contextService as ContextService).getApplication(), appID, this)
    }

    /**
     * A null error reports success; otherwise its message becomes the failure text.
     */
    override fun onInitializationComplete(error: Error?) = onInitialized(error?.message)

    override fun initBidding(type: Int, info: AdapterInfo, extras: AdSize?): BidRequest? {
        val json = info.readSettings()
        // A missing placement name returns null and skips the bid for that type.
        val placementId = json.getLong(json.getRtbPlacementName(type, extras, true, true) ?: return null)
        return if (type == 1) InMobiBidRequest(type, info, placementId, appID, extras) else InMobiBiddingUnit(type, info, placementId)
    }
}
