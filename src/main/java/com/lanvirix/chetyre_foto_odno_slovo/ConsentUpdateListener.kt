/*
 * Passes control back to the menu activity once consent information refreshes, so the consent form
 * loads only after a successful update.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import com.google.android.ump.ConsentInformation

/** The consent information is up to date: the menu loads the consent form. */
class ConsentUpdateListener(private val activity: MainActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        activity.loadConsentForm()
    }
}
