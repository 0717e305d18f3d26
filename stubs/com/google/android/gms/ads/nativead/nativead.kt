// Stand-in for the Google Mobile Ads SDK's native ad: its texts and the response that served it.
// Nothing here records impressions, so no paid event is sent.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

class NativeAd(val headline: String?, val body: String?, val callToAction: String?, val responseInfo: ResponseInfo?) {
    private var paidEventListener: OnPaidEventListener? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    /**
     * Only drops the listener, while the real SDK's destroy frees the whole ad.
     */
    fun destroy() {
        paidEventListener = null
    }
}
