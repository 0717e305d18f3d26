/*
 * Builds a house-ad banner agent whose view shows a title above a text. Loading succeeds at once.
 * A click reports the click, then opens the destination URL in a new task.
 */
package com.velvovik.internal.lastpagead

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ads.LastPageAd
import com.velvovik.internal.mediation.AgentConfig
import com.velvovik.internal.mediation.MediationHost
import com.velvovik.mediation.ViewAgent

/** The house ad in a banner: its title and text; a click opens its destination. */
class LastPageAgent(context: Context?, private val ad: LastPageAd, host: MediationHost) : ViewAgent("LastPage") {
    override val view: View

    init {
        // setup runs with the host, a floor of 0.0 and a fresh AgentConfig.
        setup(host, 0.0, AgentConfig())
        val ctx = context ?: host.context
        view = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(ctx).apply { text = ad.title })
            addView(TextView(ctx).apply { text = ad.text })
            setOnClickListener { open(it.context) }
        }
    }

    override fun onLoad() = onAdLoaded()

    private fun open(context: Context) {
        onAdClicked()
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an activity; a
        // missing handler or a bad URL is only logged.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ad.destinationURL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            logError("Open ${ad.destinationURL} failed: $e")
        }
    }
}
