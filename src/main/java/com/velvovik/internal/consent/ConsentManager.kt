/*
 * Copies the given GDPR status into the shared privacy settings held by ServiceLocator.
 */
package com.velvovik.internal.consent

import com.velvovik.internal.services.ServiceLocator

/** Applies the user's GDPR consent status to the privacy settings the networks read. */
object ConsentManager {
    fun applyConsent(gdprStatus: Int) {
        ServiceLocator.privacy.gdprStatus = gdprStatus
    }
}
