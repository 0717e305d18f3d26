package com.lanvirix.chetyre_foto_odno_slovo

import android.util.Log
import com.google.android.ump.ConsentInformation
import d6.e_2

/** The consent information could not be updated; the menu goes on without it. */
class ConsentErrorListener : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: e_2) {
        Log.w("Consent", error.message)
    }
}
