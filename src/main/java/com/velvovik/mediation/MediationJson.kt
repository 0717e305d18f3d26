/*
 * Extends JSONObject for mediation settings so that required getters throw KeyNotFoundException
 * instead of returning defaults. It also builds the names of per-format keys and bidding
 * placements.
 */
package com.velvovik.mediation

import com.velvovik.internal.bidding.CrossMediationUnit
import com.velvovik.mediation.bidding.BidRequest
import ads.AdSize
import org.json.JSONException
import org.json.JSONObject

class MediationJson : JSONObject {

    constructor() : super()

    @Throws(JSONException::class)
    constructor(json: String) : super(json)

    /**
     * An absent key and an empty string are treated alike.
     */
    override fun getString(name: String): String {
        val value = optString(name, "")
        if (value.isEmpty()) {
            throw KeyNotFoundException(name)
        }
        return value
    }

    /**
     * A stored 0 counts as missing and throws just as an absent key does.
     */
    override fun getInt(name: String): Int {
        val value = optInt(name, 0)
        if (value == 0) {
            throw KeyNotFoundException(name)
        }
        return value
    }

    override fun getLong(name: String): Long {
        val value = optLong(name, 0L)
        if (value == 0L) {
            throw KeyNotFoundException(name)
        }
        return value
    }

    /**
     * Reads banner_id for key id, under getString's missing-key rule.
     */
    fun getBannerKey(key: String): String {
        return getString("banner_$key")
    }

    fun getInterKey(key: String): String {
        return getString("inter_$key")
    }

    fun getRewardKey(key: String): String {
        return getString("reward_$key")
    }

    /**
     * Returns only the key name, not its value. Type 1, 2 or 4 selects banner, inter or reward.
     */
    fun getNativeRtbKey(type: Int): String? {
        return when (type) {
            1 -> "banner_native_rtb"
            2 -> "inter_native_rtb"
            4 -> "reward_native_rtb"
            else -> null
        }
    }

    /**
     * Banner checks run in order with strict limits. A 728x90 size with leaderAllowed gives
     * banner_rtbLEAD, 320x250 without mrecAllowed falls through to banner_rtb, and heights under
     * 50 give null.
     */
    fun getRtbPlacementName(type: Int, size: AdSize?, mrecAllowed: Boolean, leaderAllowed: Boolean): String? {
        return when (type) {
            2 -> "inter_rtb"
            4 -> "reward_rtb"
            1 -> {
                if (size == null) return null
                when {
                    mrecAllowed && size.height > 249 -> "banner_rtbMREC"
                    leaderAllowed && size.height > 89 && size.width >= 728 -> "banner_rtbLEAD"
                    size.height > 49 -> "banner_rtb"
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Only a non-empty mediation value other than the excluded one yields a CrossMediationUnit.
     * Otherwise the result is null.
     */
    fun createBiddingRequest(data: AdapterInfo): BidRequest? {
        val mediation = optString("mediation")
        if (mediation.isNotEmpty() && mediation != "cas") {
            return CrossMediationUnit(data, mediation)
        }
        return null
    }

    override fun opt(name: String?): Any? {
        return if (name == null) null else super.opt(name)
    }
}
