// Stand-in for the InMobi SDK's entry point, which no registry reachable here serves: it starts with
// an account id and then gives the token that bids carry; no InMobi server is reached.
package com.inmobi.sdk

import android.content.Context
import java.util.UUID

object InMobiSdk {
    private var token: String? = null

    /** An empty account id fails and leaves the SDK without a token; any other starts it. */
    @JvmStatic
    fun init(context: Context, accountId: String, listener: SdkInitializationListener) {
        token = if (accountId.isEmpty()) null else UUID.randomUUID().toString()
        listener.onInitializationComplete(if (token == null) Error("Account id is empty") else null)
    }

    /** The bid token; null until the SDK has started. */
    @JvmStatic
    fun getToken(extras: Map<String, String>?, keywords: String?): String? = token
}

fun interface SdkInitializationListener {
    fun onInitializationComplete(error: Error?)
}
