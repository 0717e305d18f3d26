// Stand-in for Google's User Messaging Platform (consent), which no registry reachable here serves.
// The consent status is kept in the app's preferences: an update makes an unanswered consent
// required, and a form that is shown records it as obtained (the player's answer).
package com.google.android.ump

import android.app.Activity
import android.content.Context

class ConsentRequestParameters private constructor() {
    class Builder {
        /**
         * The flag is dropped here, while the real builder sends it with the update request.
         */
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this

        fun build() = ConsentRequestParameters()
    }
}

class ConsentInformation internal constructor(private val context: Context) {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    fun getConsentStatus(): Int = prefs().getInt("status", 0)

    internal fun setConsentStatus(status: Int) = prefs().edit().putInt("status", status).apply()

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        success: OnConsentInfoUpdateSuccessListener,
        failure: OnConsentInfoUpdateFailureListener
    ) {
        if (getConsentStatus() == 0) setConsentStatus(2)
        success.onConsentInfoUpdateSuccess()
    }

    private fun prefs() = context.getSharedPreferences("ump", Context.MODE_PRIVATE)
}

object UserMessagingPlatform {
    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }

    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation(context.applicationContext)

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        success: OnConsentFormLoadSuccessListener,
        failure: OnConsentFormLoadFailureListener
    ) {
        success.onConsentFormLoadSuccess(ConsentForm(getConsentInformation(context)))
    }
}

/** The consent form: shown, it takes the player's answer and is dismissed. */
class ConsentForm internal constructor(private val information: ConsentInformation) {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }

    /**
     * Records consent as obtained without drawing anything, while the real form appears over the
     * activity and waits for the player.
     */
    fun show(activity: Activity, listener: OnConsentFormDismissedListener) {
        information.setConsentStatus(3)
        listener.onConsentFormDismissed(null)
    }
}

class FormError(val message: String)
