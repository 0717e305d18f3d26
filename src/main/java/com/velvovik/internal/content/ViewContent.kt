/*
 * On creation it becomes the agent's content listener, so the agent's events reach the base
 * counters.
 */
package com.velvovik.internal.content

import com.velvovik.internal.mediation.BannerQueue
import com.velvovik.mediation.ViewAgent

/** A banner agent's content, set into a banner view; the agent's events come here while it shows. */
class ViewContent(val agent: ViewAgent, val queue: BannerQueue) : BaseContentWrapper() {
    init {
        agent.contentListener = this
    }
}
