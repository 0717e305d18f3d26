/*
 * A banner container that requests content from the current manager through task 11 and swaps in
 * the agent's view when content arrives. The loading flag lets one request run at a time. Success
 * and error both reschedule the refresh runnable, which calls load again. Detaching cancels the
 * refresh, and attaching without content loads at once.
 */
package com.velvovik.internal.impl

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.AdError
import ads.AdSize
import com.velvovik.internal.content.ViewContent
import com.velvovik.sdk.base.MainThread
import h2.UserData

/**
 * A view that shows banner ads of one size. Once on screen it asks its manager for content (task
 * 11); the content stays until the refresh interval (InternalSettings.bannerRefresh, seconds)
 * asks for the next one, which is also how a failed load is tried again.
 */
open class BannerView(context: Context) : FrameLayout(context) {
    var size: AdSize = AdSize.BANNER
        internal set

    val manager: ManagerImpl?
        get() = UserData.manager

    private var content: ViewContent? = null
    private var loading = false
    private val refresh = Runnable { load() }

    open fun contentGravity() = Gravity.CENTER

    fun hasContent() = content != null

    /** On screen and still without an ad: a failed load keeps this view waiting in its queue. */
    fun keepsLoading() = isAttachedToWindow && content == null

    fun resetLoad() {
        loading = false
    }

    fun load() {
        val manager = manager ?: return
        if (loading) return
        loading = true
        // A pending refresh is dropped, so a manual load and the timer do not both post task 11.
        MainThread.cancel(refresh)
        MainThread.post(manager.ManagerTask(11, this, content))
    }

    fun setContent(newContent: ViewContent) {
        loading = false
        val old = content
        content = newContent
        // The old agent stops sending events here only when a different agent replaces it; the
        // same agent keeps its listener.
        if (old != null && old.agent !== newContent.agent) old.agent.contentListener = null
        removeAllViews()
        val view = newContent.agent.view
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            val params = newContent.agent.createBannerLayoutParams()
            addView(view, LayoutParams(params.width, params.height, contentGravity()))
        }
        scheduleRefresh()
    }

    fun notifyError(e: AdError) {
        loading = false
        Log.w("CAS.AI", "Banner $size: ${e.message}")
        scheduleRefresh()
    }

    private fun scheduleRefresh() {
        val seconds = UserData.internalSettings.bannerRefresh
        MainThread.cancel(refresh)
        // bannerRefresh is in seconds: 30 posts the refresh after 30000 ms, while 0 or -1
        // schedules nothing.
        if (seconds > 0) MainThread.post(seconds * 1000, refresh)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (content == null) load()
    }

    override fun onDetachedFromWindow() {
        MainThread.cancel(refresh)
        super.onDetachedFromWindow()
    }
}
