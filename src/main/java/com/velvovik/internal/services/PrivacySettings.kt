/*
 * Holds the GDPR and CCPA statuses that adapters read through hasConsent and doNotSell, which give
 * the same answer for every network name.
 */
package com.velvovik.internal.services

import android.content.SharedPreferences
import com.velvovik.mediation.MediationConfig

/**
 * The user's privacy choices. gdprStatus: 0 unknown, 1 consent given, 2 denied. ccpaStatus: 0
 * unknown, 1 opted out of sale, 2 opted in. The network-named reads give null when unknown.
 */
class PrivacySettings : MediationConfig {
    var consentType = ""
    var gdprStatus = 0
    var ccpaStatus = 0

    fun hasConsent(net: String): Boolean? = if (gdprStatus == 0) null else gdprStatus == 1

    fun doNotSell(net: String): Boolean? = if (ccpaStatus == 0) null else ccpaStatus == 1

    /** No age data is kept, so it is unknown. */
    fun isAgeRestricted(net: String): Boolean? = null

    /** A known status is stored; an unknown one is read back from the stored prefs. */
    fun save(editor: SharedPreferences.Editor, prefs: SharedPreferences) {
        // Example: gdprStatus 0 and a stored 2 make gdprStatus 2, so hasConsent then gives false.
        // With no stored value, the status stays 0 and hasConsent gives null.
        if (gdprStatus != 0) editor.putInt("pref_gdpr_status", gdprStatus) else gdprStatus = prefs.getInt("pref_gdpr_status", 0)
        if (ccpaStatus != 0) editor.putInt("pref_ccpa_status", ccpaStatus) else ccpaStatus = prefs.getInt("pref_ccpa_status", 0)
    }
}
