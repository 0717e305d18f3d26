/*
 * Logs a failed consent information update as a warning under the Consent tag and does nothing
 * else, so no consent form is loaded.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** The consent information could not be updated; the menu goes on without it. */
class ConsentErrorListener : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w("Consent", error.message)
    }
}
