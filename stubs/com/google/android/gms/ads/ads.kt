// Stand-in for the Google Mobile Ads SDK's common types, which no registry reachable here serves.
package com.google.android.gms.ads

/**
 * Only two formats here, while the real AdFormat also has BANNER and NATIVE.
 */
enum class AdFormat { INTERSTITIAL, REWARDED }

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/** What an ad earned: micros of the currency per impression, and how precise the value is. */
class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

class ResponseInfo(val responseId: String?)
