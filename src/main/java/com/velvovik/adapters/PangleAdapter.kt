/*
 * Connects the Pangle SDK to the mediation: the app id comes from the settings unless already set,
 * an empty one fails verification, and initMain starts the SDK, whose success or fail callback
 * completes initialization. Every ad type is bid through one PangleBidAgent.
 */
package com.velvovik.adapters

import ads.AdSize
import com.bytedance.sdk.openadsdk.api.PAGSdk
import com.velvovik.adapters.pangle.PangleBidAgent
import com.velvovik.internal.services.ContextService
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.bidding.BidRequest

/**
 * The Pangle network: the SDK starts with the app id of the settings ("appId"), and its ads are
 * bid. A type's RTB placement in the settings is the slot; a native placement, when set, is bid as
 * a native (video) ad instead.
 */
class PangleAdapter : AdWrapper("Pangle"), PAGSdk.PAGInitCallback {

    override fun getVerifyError() = if (appID.isEmpty()) "App Id is empty" else null

    override fun prepareSettings(info: AdapterInfo) {
        if (appID.isEmpty()) appID = info.readSettings().optString("appId", "")
    }

    override fun initMain() {
        PAGSdk.init((contextService as ContextService).getApplication(), appID, this)
    }

    override fun success() = onInitialized()

    /**
     * A failure without a message still reports text: code 3 gives Error 3.
     */
    override fun fail(code: Int, message: String?) = onInitialized(message ?: "Error $code")

    override fun initBidding(type: Int, info: AdapterInfo, extras: AdSize?): BidRequest? {
        val json = info.readSettings()
        val native = json.optString(json.getNativeRtbKey(type) ?: "")
        // A non-empty native slot wins; without one, a missing RTB placement name returns null and
        // skips the bid, and the last argument tells the agent which kind of slot it got.
        val slot = native.ifEmpty { json.getString(json.getRtbPlacementName(type, extras, true, true) ?: return null) }
        return PangleBidAgent(type, info, slot, native.isNotEmpty())
    }
}
