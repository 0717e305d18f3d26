/*
 * Holds the banner views waiting for an ad of this queue's size and hands loaded view agents to
 * them. addToQueue compacts the waiting list, rejects views of another size or manager, records
 * the view and triggers loading. showFromQueue gives the first matching waiting view a loaded
 * agent. notifyBanners handles a load failure: it shows last-page content when the manager has
 * testAd, otherwise it reports the error, and it keeps only views that are still loading. copyWith
 * moves waiting views into a fresh queue with new settings and floors.
 */
package com.velvovik.internal.mediation

import android.util.Log

import com.velvovik.internal.ErrorLog

import ads.AdError
import ads.AdSize
import ads.AdType

import com.velvovik.internal.AdsSettings
import com.velvovik.internal.content.ViewContent
import com.velvovik.internal.impl.BannerView
import com.velvovik.internal.lastpagead.LastPageAgent
import com.velvovik.mediation.ViewAgent

import java.lang.ref.WeakReference

class BannerQueue(
    type: AdType, data: AdsSettings, floors: FloatArray,
    override val adSize: AdSize
) : AdQueue(type, data, floors, adSize) {

    /**
     * Weak references let waiting views be collected; cleared references are dropped whenever the
     * list is compacted.
     */
    val loadQueue = ArrayList<WeakReference<BannerView>>()

    override fun withFloors(data: AdsSettings, floors: FloatArray): AdQueue {
        return copyWith(data, floors)
    }

    /**
     * Compacts in place: kept references are written to the front at index size, then the tail is
     * removed. For [A, B, C] with only C kept, loadQueue[0] becomes C, size is 1, and indices 2
     * and 1 are removed. ArrayList.set does not count as a structural change, so writing during
     * forEach does not throw.
     */
    override fun notifyBanners(errorCode: Int) {
        super.notifyBanners(errorCode)
        val result = AdError(errorCode)
        val settingsLast = manager?.testAd
        var size = 0
        loadQueue.forEach { reference ->
            reference.get()?.let { banner ->
                if (banner.manager == manager) {
                    val matchSize = banner.size == adSize
                    if (matchSize) {
                        // With testAd set, each matching view gets last-page content instead of
                        // the error.
                        if (settingsLast != null) {
                            try {
                                val last = LastPageAgent(banner.context, settingsLast, waterfall)
                                banner.setContent(ViewContent(last, this))
                            } catch (e: Throwable) {
                                ErrorLog.log(e, "Banner LastPage impression error: ", e)
                            }
                        } else {
                            banner.notifyError(result)
                        }
                        if (banner.keepsLoading()) {
                            loadQueue[size] = reference
                            size++
                        }
                    }
                }
            }
        }
        if (size < loadQueue.size) {
            // Removing from the end avoids shifting the remaining elements.
            for (i in loadQueue.lastIndex downTo size) {
                loadQueue.removeAt(i)
            }
        }
    }

    /**
     * The name includes the size, so log lines tell queues of different sizes apart.
     */
    override fun getTypeName() = "Banner" + adSize.toString()

    override fun getSize(): AdSize = adSize

    /**
     * Pops entries until a live view matches this size and manager. Cleared references are
     * skipped, and mismatched views are reset and dropped.
     */
    override fun showFromQueue() {
        super.showFromQueue()
        while (true) {
            val reference = loadQueue.removeFirstOrNull() ?: return
            val banner = reference.get() ?: continue
            if (banner.size == adSize && banner.manager == manager) {
                val agent = loadAgent(true) as? ViewAgent
                if (agent != null) {
                    if (agent.view != null) {
                        banner.setContent(ViewContent(agent, this))
                        // Other views are still waiting, so loading restarts for the next one.
                        if (loadQueue.isNotEmpty()) {
                            resetLoadState()
                            markLoadingQueue()
                        }
                        return
                    }
                    agent.logError("Show failed: view is Null")
                    // A loaded agent without a view is retried after 120000 ms and disposed, then
                    // the view goes back into the queue.
                    agent.scheduleRetry("View is Null", 120000)
                    agent.dispose()
                } else {
                    Log.println(Log.WARN, "CAS.AI", getTypeName() + " Loaded invalid banner")
                }
                addToQueue(banner, null)
                return
            }
            Log.println(Log.WARN, "CAS.AI", getTypeName() + " " + "Invalid view removed from queue with size ${banner.size} and manager ${banner.manager?.managerId}")
            banner.resetLoad()
        }
    }

    override fun flushQueue() {
        if (loadQueue.isNotEmpty()) {
            markLoadingQueue()
        }
    }

    /**
     * agent is the content the view showed before; its impression is completed before the view
     * waits again.
     */
    fun addToQueue(banner: BannerView, agent: ViewContent?) {
        // Drops this view, views of other managers and cleared references, so the view ends up
        // once, at the tail. Sizes are not checked here.
        var size = 0
        loadQueue.forEach { reference ->
            reference.get()?.let { view ->
                if (view.manager == manager && view != banner) {
                    loadQueue[size] = reference
                    size++
                }
            }
        }
        if (size < loadQueue.size) {
            for (i in loadQueue.lastIndex downTo size) {
                loadQueue.removeAt(i)
            }
        }
        // These checks come after compaction, so a rejected view is still removed from the list.
        if (banner.size != adSize) {
            Log.println(Log.WARN, "CAS.AI", getTypeName() + " Try load not match ad size")
            return
        }
        val currentManager = manager
        if (currentManager == null || banner.manager != currentManager) {
            Log.println(Log.WARN, "CAS.AI", getTypeName() + " Try load not match mediation manager")
            return
        }
        if (agent != null) {
            try {
                agent.agent.onImpressionComplete()
            } catch (e: Throwable) {
                agent.agent.logError("Impression complete: " + e)
            }
        }
        loadQueue.add(WeakReference(banner))
        // The view stays queued even when banners are disabled and it gets error 1002.
        if (!currentManager.isEnabled(AdType.Banner)) {
            banner.notifyError(AdError(1002))
        } else {
            val context = banner.context
            if (context != null) {
                // A null context leaves the previous lastContext in place.
                lastContext = context
            }
            // Placeholder content is used only when the view is empty and at least one waterfall
            // or bidding unit exists.
            if (!banner.hasContent() && (waterfall.units.isNotEmpty() || bidding.units.isNotEmpty())) {
                val lastSettings = currentManager.testAd
                if (lastSettings != null) {
                    try {
                        val last = LastPageAgent(banner.context, lastSettings, waterfall)
                        banner.setContent(ViewContent(last, this))
                    } catch (e: Throwable) {
                        ErrorLog.log(e, "Banner LastPage impression error: ", e)
                    }
                }
            }
            resetLoadState()
            markLoadingQueue()
        }
    }

    /**
     * The manager is copied first, because addToQueue rejects every view while manager is null.
     * Each live view is then moved into the new queue, which starts its loading. When the list is
     * empty, flushQueueAll runs on this queue.
     */
    fun copyWith(data: AdsSettings, floors: FloatArray): BannerQueue {
        val queue = BannerQueue(type, data, floors, adSize)
        queue.manager = manager
        while (true) {
            val reference = loadQueue.removeFirstOrNull()
            if (reference == null) {
                flushQueueAll()
                return queue
            }
            reference.get()?.let { view ->
                queue.addToQueue(view, null)
            }
        }
    }
}
