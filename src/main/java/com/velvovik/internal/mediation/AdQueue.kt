/*
 * Mediates one ad type and picks the best-priced loaded ad. On first use it builds a waterfall of
 * agents and a bidding manager from the settings' networks. markLoadingQueue starts a cycle,
 * through manager tasks for full-screen types and directly for banners. requestLoad resets the
 * waterfall and posts a BidLoader; the waterfall and auction report back through onLoaded,
 * onBiddingCompleted and onLoadFailed. The loading flag allows one cycle at a time. withFloors
 * builds a replacement queue, releases this one's unused agents and starts the new one loading.
 */
package com.velvovik.internal.mediation

import android.content.Context
import android.util.Log
import ads.AdError
import ads.AdSize
import ads.AdType
import adapters.AdsRegistry
import com.velvovik.internal.AdsSettings
import com.velvovik.internal.bidding.BidLoader
import com.velvovik.internal.bidding.BiddingManager
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.bidding.BidRequest
import com.velvovik.sdk.base.MainThread

/**
 * The ads of one type (and size, for banners): the settings' networks as a waterfall of agents,
 * with floors by position, and as bidding units where the network's settings name an RTB
 * placement. A load cycle runs the auction and the waterfall together and ends in onLoaded or,
 * when both have nothing, in a failure; the manager's load listeners hear either.
 */
open class AdQueue(
    val type: AdType,
    private val data: AdsSettings,
    private val floors: FloatArray,
    adSize: AdSize?
) : MediationController {
    var manager: ManagerImpl? = null
    var lastContext: Context? = null
    private var loading = false

    override val adSize: AdSize? = adSize

    /** Built on first use, once the queue (and a subclass's size) is complete. */
    private val units by lazy { createUnits() }

    internal val waterfall: Waterfall
        get() = units.first

    internal val bidding: BiddingManager
        get() = units.second

    private fun createUnits(): Pair<Waterfall, BiddingManager> {
        val waterfall = Waterfall(type, this)
        val bids = ArrayList<BidRequest>()
        data.agents.forEachIndexed { index, info ->
            if (info.isDisabled) return@forEachIndexed
            val network = AdsRegistry.findWrapper(info.getIdentifier()) ?: return@forEachIndexed
            try {
                val json = info.readSettings()
                // A network becomes a bidding unit only when its settings JSON holds the RTB
                // placement key for this type and size; otherwise it joins the waterfall.
                if (json.has(json.getRtbPlacementName(type.flag(), adSize, true, true))) {
                    network.initBidding(type.flag(), info, adSize)?.let {
                        it.format = type.flag()
                        bids.add(it)
                    }
                } else {
                    when (type) {
                        AdType.Interstitial -> network.initInterstitial(info)
                        AdType.Rewarded -> network.initRewarded(info)
                        else -> network.initBanner(info, getSize() ?: AdSize.BANNER)
                    }?.let {
                        // Floors are taken by settings index: with floors [2.0, 1.0], the third
                        // network gets -1.0.
                        it.setup(waterfall, floors.getOrNull(index)?.toDouble() ?: -1.0, info)
                        it.loadListener = waterfall
                        waterfall.units.add(it)
                    }
                }
            } catch (e: Throwable) {
                // A network that fails to build is logged and skipped; the others still load.
                Log.w("CAS.AI", "${getTypeName()} [${info.getIdentifier()}] not created: $e")
            }
        }
        return Pair(waterfall, BiddingManager(type, bids.toTypedArray(), this))
    }

    open fun withFloors(data: AdsSettings, floors: FloatArray): AdQueue {
        val queue = AdQueue(type, data, floors, adSize)
        queue.manager = manager
        flushQueueAll()
        queue.flushQueue()
        return queue
    }

    open fun getTypeName() = type.name

    open fun getSize(): AdSize? = adSize

    override val logTag: String
        get() = getTypeName()

    override val context: Context
        get() = lastContext ?: ServiceLocator.contextService.getContext()

    override val floorPrice: Double
        get() = waterfall.findCached()?.cpm?.coerceAtLeast(0.0) ?: 0.0

    fun isReady() = loadAgent(false) != null

    /** The loaded agent with the best price; taking it (consume) makes its ad used. */
    fun loadAgent(consume: Boolean): AdAgent? {
        val bid = bidding.findReadyUnit()
        val cached = waterfall.findCached()
        // A bid wins ties: a bid of 1.5 against a cached cpm of 1.5 returns the bid's agent.
        if (bid != null && (cached == null || bid.price >= cached.cpm)) {
            val agent = bid.agent
            if (consume) {
                // Consuming detaches the agent from its bid unit and clears the bid, so the same
                // unit cannot offer it twice.
                bid.agent = null
                bid.clearBid()
                agent?.loadErrorCode = 0
            }
            return agent
        }
        if (consume) cached?.loadErrorCode = 0
        return cached
    }

    /** Starts a load cycle unless one runs; full-screen queues load through their manager's tasks 2 and 3. */
    fun markLoadingQueue() {
        if (loading) return
        val manager = manager ?: return
        loading = true
        MainThread.post(
            when (type) {
                AdType.Interstitial -> manager.ManagerTask(2)
                AdType.Rewarded -> manager.ManagerTask(3)
                else -> Runnable {
                    requestLoad()
                    loadNext()
                }
            }
        )
    }

    fun resetLoadState() {
        loading = false
    }

    /** Starts the cycle: the waterfall from its top, and the auction when there are bidding units and none runs yet. */
    fun requestLoad() {
        loading = true
        waterfall.reset()
        // A disabled type gets its waterfall reset but no auction.
        if (manager?.isEnabled(type) == false) return
        // isIdle prevents a second BidLoader while one is in flight; the loader is stored so
        // flushQueueAll and onLoadFailed can see and cancel it.
        if (bidding.units.isNotEmpty() && bidding.isIdle()) {
            val loader = BidLoader(bidding, context)
            bidding.loader = loader
            MainThread.post(loader)
        }
    }

    fun loadNext() {
        if (manager?.isEnabled(type) == false) {
            loading = false
            return
        }
        waterfall.loadNext()
    }

    /** An enabled queue without a loaded ad starts loading. */
    open fun flushQueue() {
        if (manager?.isEnabled(type) == true && !isReady()) markLoadingQueue()
    }

    /** This queue is replaced: its loads stop and its unused ads are released. */
    fun flushQueueAll() {
        bidding.loader?.let { MainThread.cancel(it) }
        bidding.loader = null
        waterfall.timer.cancel()
        // Agents still attached to a content listener are showing and are left alone; the rest are
        // disposed.
        waterfall.units.forEach { if (it.contentListener == null) it.disposeSafely() }
        bidding.units.forEach { it.clearBid() }
    }

    /** The load listeners hear that this type loaded. */
    open fun showFromQueue() {
        notifyListeners(null)
    }

    /** The load listeners hear that this type failed to load. */
    open fun notifyBanners(errorCode: Int) {
        notifyListeners(AdError(errorCode).message)
    }

    private fun notifyListeners(error: String?) {
        var node = manager?.adListeners?.head
        // Each listener is called in its own try, so a throwing listener does not stop the rest.
        while (node != null) {
            try {
                if (error == null) node.value.onAdLoaded(type) else node.value.onAdFailedToLoad(type, error)
            } catch (e: Throwable) {
                Log.e("CAS", "From event", e)
            }
            node = node.next
        }
    }

    override fun onBidReceived(price: Double) {
        Log.d("CAS.AI", "$logTag bid ready at $price")
    }

    /** The best bid that beats the loaded waterfall ad wins the auction. */
    override fun onBiddingCompleted() {
        val best = bidding.findBestUnit()
        // The best bid must beat floorPrice strictly: 2.0 against a cached 2.0 goes to
        // onLoadFailed.
        if (best != null && best.price > floorPrice) {
            bidding.bidUnit(best, floorPrice)
        } else {
            onLoadFailed()
        }
    }

    override fun removeUnit(unit: BaseAgent, reason: Int) {
        Log.d("CAS.AI", "$logTag [${unit.identifier}] done ($reason)")
    }

    override fun onLoaded() {
        loading = false
        showFromQueue()
    }

    /**
     * Waterfall, bidding or a winner failed: the best bid whose load did not time out (state 4) is
     * loaded next, posted so that a timeout's timer run has returned first; the cycle fails once
     * nothing runs.
     */
    override fun onLoadFailed() {
        // An ad that became ready in the meantime turns the failure into success.
        if (isReady()) return onLoaded()
        // While a BidLoader is still set the auction is not over, so the cycle is not ended here.
        if (bidding.loader != null) return
        // Picks the highest-priced ready unit whose state is not 4: prices 1.2 and 0.8 pick 1.2.
        val next = bidding.units.filter { it.isReady() && it.loadState != 4 }.sortedBy { it.price }.lastOrNull()
        // A unit whose agent is already in state 2 is not bid again and falls through to the
        // checks below.
        if (next != null && next.agent?.loadState != 2) return MainThread.post { bidding.bidUnit(next, floorPrice) }
        // The cycle fails only when the waterfall has stopped and a cycle is still marked running,
        // so error 3 is reported once per cycle.
        if (waterfall.isLoading() || !loading) return
        loading = false
        notifyBanners(3)
    }
}
