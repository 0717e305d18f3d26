/*
 * Drives one full-screen show from the queue's best loaded agent to its close. show checks that
 * the type is enabled and takes the agent with consume. It then registers itself as the agent's
 * content listener and as the static showing instance, and calls onShow; a throw there takes the
 * show-failed path. Close and failure both release the agent and ask the queue to load again.
 */
package com.velvovik.internal.content

import android.app.Activity
import ads.AdError
import com.velvovik.internal.mediation.AdQueue
import com.velvovik.mediation.AdAgent
import java.util.concurrent.atomic.AtomicLong
import g2.AdCallback

/**
 * One show of a full-screen ad: takes the queue's loaded agent, shows it, and tells the callback
 * each step (shown, clicked, failed, complete, closed). The queue loads the next ad when it ends.
 */
class FullScreenContentWrapper(private val queue: AdQueue, private val callback: AdCallback?) : BaseContentWrapper() {
    var loadFlags = 0

    fun show(activity: Activity) {
        if (queue.manager?.isEnabled(queue.type) == false) {
            notifyError(1002, null)
            return
        }
        val agent = queue.loadAgent(true)
        if (agent == null) {
            notifyError(1001, null)
            // No ad was ready, so a load is started for the next show request.
            queue.markLoadingQueue()
            return
        }
        showing = this
        agent.contentListener = this
        try {
            agent.onShow(activity)
        } catch (e: Throwable) {
            onShowFailed(agent, e.toString())
        }
    }

    fun notifyError(code: Int, message: String?) {
        callback?.onShowFailed(message ?: AdError(code).message)
    }

    override fun onAdShown(agent: AdAgent) {
        super.onAdShown(agent)
        lastShownTime.set(System.currentTimeMillis())
        callback?.onShown(agent)
    }

    override fun onAdClicked(agent: AdAgent) {
        callback?.onClicked()
    }

    override fun onShowFailed(agent: AdAgent, message: String) {
        release(agent)
        callback?.onShowFailed(message)
    }

    override fun onAdClosed(agent: AdAgent) {
        release(agent)
        // onComplete is heard only with callFlags bit 4 set, and always before onClosed.
        if (callFlags and 4 == 4) callback?.onComplete()
        callback?.onClosed()
    }

    private fun release(agent: AdAgent) {
        agent.contentListener = null
        // showing is cleared only while it still points to this show, so a newer show is not
        // dropped.
        if (showing === this) showing = null
        queue.markLoadingQueue()
    }

    companion object {
        /** When a full-screen ad was last shown, in ms. */
        @JvmField
        val lastShownTime = AtomicLong(0)

        /** The show under way, kept alive here: its agent holds it only weakly. */
        private var showing: FullScreenContentWrapper? = null
    }
}
