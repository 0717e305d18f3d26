// Stand-in for the Google Mobile Ads SDK's query generation for bidding: the query is made here, a
// new one each time, naming the ad format it was made for.
package com.google.android.gms.ads.query

import android.content.Context
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdRequest
import java.util.UUID

class QueryInfo(val query: String) {
    companion object {
        /**
         * Answers at once and never fails, while the real SDK answers later and may call
         * onFailure.
         */
        @JvmStatic
        fun generate(context: Context, format: AdFormat, request: AdRequest, callback: QueryInfoGenerationCallback) {
            callback.onSuccess(QueryInfo("${format.name}.${UUID.randomUUID()}"))
        }
    }
}

abstract class QueryInfoGenerationCallback {
    abstract fun onSuccess(queryInfo: QueryInfo)

    abstract fun onFailure(error: String)
}
