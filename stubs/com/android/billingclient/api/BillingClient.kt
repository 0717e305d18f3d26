// Stand-in for Google Play Billing, which no registry reachable here serves. Every purchase answers
// unpaid; only a test's own call to answerPaid makes it answer paid.
package com.android.billingclient.api

import android.app.Activity

class BillingClient(activity: Activity, private val listener: (productId: String, paid: Boolean) -> Unit) {
    fun launchBillingFlow(activity: Activity, productId: String) {
        // Answers synchronously; Play Billing answers later through its listener.
        listener(productId, paid)
    }

    companion object {
        private var paid = false

        /** For tests only. */
        fun answerPaid(paid: Boolean) {
            this.paid = paid
        }
    }
}
