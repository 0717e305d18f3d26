// Stand-in for the Pangle SDK's start and the parts its ads share, which no registry reachable here
// serves: no Pangle server is reached. A load answers with the fill a test sets (no fill, code 20001,
// unless set); a full-screen ad is seen at once and closed by the user.
package com.bytedance.sdk.openadsdk.api

import android.content.Context

object PAGSdk {
    /** The server's answer to the next loads: the extra info of the ads it fills; null is no fill. */
    @JvmStatic
    var fill: Map<String, Any?>? = null

    private var context: Context? = null

    /** An empty app id fails. */
    @JvmStatic
    fun init(context: Context, appId: String, callback: PAGInitCallback) {
        if (appId.isEmpty()) return callback.fail(4000, "App id is empty")
        this.context = context.applicationContext
        callback.success()
    }

    /**
     * Answers before loadAd returns, on the caller's thread, while the real SDK answers later,
     * once its server has replied.
     */
    internal fun <T : PAGAd> answer(listener: PAGLoadListener<T>, create: (Context, Map<String, Any?>) -> T) {
        val context = context ?: return listener.onError(4000, "SDK not initialized")
        val extra = fill ?: return listener.onError(20001, "No fill")
        listener.onAdLoaded(create(context, extra).also { it.mediaExtraInfo = extra })
    }

    interface PAGInitCallback {
        fun success()
        fun fail(code: Int, message: String?)
    }
}

/** A loaded ad: what the server told of it, and the auction results it was told, in order. */
abstract class PAGAd {
    var mediaExtraInfo: Map<String, Any?>? = null
    val bidResults = ArrayList<String>()

    /**
     * Results are only recorded in bidResults here, while the real SDK reports win and loss to its
     * server.
     */
    fun win(price: Double?) {
        bidResults.add("win $price")
    }

    fun loss(price: Double?, reason: String?, bidder: String?) {
        bidResults.add("loss $price $reason $bidder")
    }
}

interface PAGLoadListener<T> {
    fun onAdLoaded(ad: T?)
    fun onError(code: Int, message: String?)
}

interface PAGAdInteractionListener {
    fun onAdShowed()
    fun onAdClicked()
    fun onAdDismissed()
}
