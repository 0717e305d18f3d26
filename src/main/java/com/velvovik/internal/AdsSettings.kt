/*
 * Holds the mediation settings parsed from a JSON file in the app's raw resources, and merges a
 * second set into them. Loader looks up the raw resource by name and parses it with Gson. When the
 * file gives no sourceName, the result is named after its resource. A missing resource or a parse
 * failure yields null. mergeFrom then lets a later set override only the values it actually sets,
 * judged against each field's unset default.
 */
package com.velvovik.internal

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.velvovik.mediation.AdapterInfo

/**
 * The mediation settings: the networks (agents) in waterfall order, their floors per type, and the
 * session, privacy and display values. ready marks settings that are complete. Read from JSON with
 * these field names.
 */
class AdsSettings {
    var sourceName: String? = null
    var consentType: String? = null
    var ready = false
    var agents: Array<AdapterInfo> = emptyArray()
    var maxAppId: String? = null
    var admobAppId: String? = null
    var bannerFloors = FloatArray(0)
    var interFloors = FloatArray(0)
    var rewardedFloors = FloatArray(0)
    var sessionLimit = 0
    var bannerRefresh = -1
    var interInterval = -1
    var sdkFlags = 0
    var revenueDiscount = -1
    var consentFlags = 0
    var gdprStatus = 0

    /** Takes the other settings' values that are set; the agents and floors stay. */
    fun mergeFrom(other: AdsSettings) {
        other.sourceName?.let { sourceName = it }
        other.consentType?.let { consentType = it }
        other.maxAppId?.let { maxAppId = it }
        other.admobAppId?.let { admobAppId = it }
        // sessionLimit counts as set only above 0, while bannerRefresh, interInterval and
        // revenueDiscount treat only -1 as unset, so a 0 there does override: other.bannerRefresh
        // = 0 replaces 5.
        if (other.sessionLimit > 0) sessionLimit = other.sessionLimit
        if (other.bannerRefresh > -1) bannerRefresh = other.bannerRefresh
        if (other.interInterval > -1) interInterval = other.interInterval
        if (other.sdkFlags != 0) sdkFlags = other.sdkFlags
        if (other.revenueDiscount > -1) revenueDiscount = other.revenueDiscount
        if (other.consentFlags != 0) consentFlags = other.consentFlags
        if (other.gdprStatus != 0) gdprStatus = other.gdprStatus
    }

    /** The settings files the app ships in res/raw: one for the manager's id (source), or the default one. */
    object Loader {
        fun load(ctx: Context, source: String) = read(ctx, source)

        fun loadDefault(ctx: Context, source: String) = read(ctx, "cas_settings")

        private fun read(ctx: Context, name: String): AdsSettings? {
            val id = ctx.resources.getIdentifier(name, "raw", ctx.packageName)
            // getIdentifier returns 0 when no raw resource has that name, so a missing file gives
            // null rather than an exception.
            if (id == 0) return null
            return try {
                ctx.resources.openRawResource(id).bufferedReader().use { Gson().fromJson(it, AdsSettings::class.java) }
                    ?.also { if (it.sourceName == null) it.sourceName = name }
            } catch (e: Throwable) {
                Log.e("CAS.AI", "Settings $name are invalid", e)
                null
            }
        }
    }
}
