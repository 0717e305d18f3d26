/*
 * Holds two helpers for the InMobi adapter. One maps an InMobi load status to the mediation
 * BidError codes. The other builds the privacy map that InMobiBidRequest passes to
 * InMobiSdk.getToken.
 */
package com.velvovik.adapters.inmobi

import com.velvovik.internal.services.PrivacySettings
import com.velvovik.mediation.MediationConfig
import com.velvovik.mediation.bidding.BidError
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiAdRequestStatus.StatusCode
import java.util.HashMap

/**
 * A null status and NO_FILL give code 3 with a fixed message. Network, timing and call-order
 * problems give 2, and setup or configuration problems give 6. Any other code gives 0. Every code
 * except 3 carries the status message.
 */
internal fun toBidError(status: InMobiAdRequestStatus?): BidError {
    val result = when (status?.statusCode) {
        null, StatusCode.NO_FILL -> BidError(3, "No Fill", null)
        StatusCode.NETWORK_UNREACHABLE,
        StatusCode.REQUEST_TIMED_OUT,
        StatusCode.LOAD_WITH_RESPONSE_CALLED_WHILE_LOADING,
        StatusCode.GET_SIGNALS_CALLED_WHILE_LOADING,
        StatusCode.REPETITIVE_LOAD,
        StatusCode.EARLY_REFRESH_REQUEST,
        -> BidError(2, status.message, null)

        StatusCode.REQUEST_INVALID,
        StatusCode.MISSING_REQUIRED_DEPENDENCIES,
        StatusCode.MONETIZATION_DISABLED,
        StatusCode.CONFIGURATION_ERROR,
        -> BidError(6, status.message, null)

        else -> BidError(0, status.message, null)
    }

    return result
}

/**
 * Returns null if the config is not a PrivacySettings or any lookup throws, so getToken gets no
 * privacy data instead of the call failing. Each flag is added only when its setting is known, as
 * "1" or "0". For example, age-restricted true with do-not-sell unknown gives {coppa=1}.
 */
internal fun MediationConfig.createPrivacyMap(): HashMap<String, String>? {
    return try {
        val settings = this as PrivacySettings
        val coppa = "coppa"
        val doNotSell = "do_not_sell"
        val one = "1"
        val zero = "0"
        val contains = "InMobi"
        val result = HashMap<String, String>()
        // Both settings are looked up by the InMobi network name.
        val coppaValue = settings.isAgeRestricted(contains)
        if (coppaValue != null) result[coppa] = if (coppaValue) one else zero
        val doNotSellValue = settings.doNotSell(contains)
        if (doNotSellValue != null) result[doNotSell] = if (doNotSellValue) one else zero
        result
    } catch (ignored: Throwable) {
        null
    }
}
