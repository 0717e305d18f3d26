/*
 * Robolectric tests that drive the app's mediation through the TestNet network. Each test restarts
 * mediation with JSON agent settings and then advances the main looper with idle. Every callback
 * and load event is kept as text in heard, and the tests assert on its order. The cases cover
 * start-up and the enabled types, waterfall fall-through and the show interval, banner queues and
 * refresh, auction clearing and expiry, timeouts of agents that never answer, retry back-off,
 * revenue, and native views.
 */
package com.velvovik.internal

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import ads.AdError
import ads.AdInfo
import ads.AdSize
import ads.AdType
import ads.InitListener
import adapters.AdsRegistry
import com.lanvirix.chetyre_foto_odno_slovo.CASApplication
import com.lanvirix.chetyre_foto_odno_slovo.GameActivity
import com.velvovik.adapters.TestAgent
import com.velvovik.adapters.TestBid
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.internal.impl.MediationInitializer
import com.velvovik.internal.mediation.UnitExpiryTimer
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.NativeAdData
import com.velvovik.sdk.nativead.NativeAdView
import com.velvovik.mediation.ViewAgent
import h2.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediationTest {
    private val app = RuntimeEnvironment.getApplication() as CASApplication
    /**
     * This one list is shared by the show callback and the load listener, so it keeps a single
     * order of events. Tests clear it between phases.
     */
    private val heard = ArrayList<String>()
    private val callback = object : g2.AdCallback {
        override fun onShowFailed(message: String) { heard.add("failed $message") }
        override fun onComplete() { heard.add("complete") }
        override fun onClicked() { heard.add("clicked") }
        // The cast to BaseAgent is what gives the placement id, so each entry names which agent
        // showed, for example "shown a".
        override fun onShown(ad: g2.AdUnitInfo) { heard.add("shown ${(ad as BaseAgent).placementId}") }
        override fun onClosed() { heard.add("closed") }
    }
    private val loads = object : g2.AdListener {
        override fun onAdFailedToLoad(type: AdType, error: String?) { heard.add("$type failed $error") }
        override fun onAdLoaded(type: AdType) { heard.add("$type loaded") }
    }

    /**
     * The settings text goes in raw. For example, agent(""""inter_Id":"a"""") gives
     * {"net":"TestNet","settings":{"inter_Id":"a"}}.
     */
    private fun agent(settings: String) = """{"net":"TestNet","settings":{$settings}}"""

    /**
     * Advances the looper clock by ms and runs every task due by then. With the default of 0, only
     * tasks already due are run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The SDK's state outlives a test in this JVM, so each test starts the app again, in test mode with these networks. */
    private fun start(vararg agents: String): ManagerImpl {
        // This is reset before every restart, so a test that wants banner refresh must set its own
        // value after start, as the banner test does with 30.
        UserData.internalSettings.bannerRefresh = -1
        // For example, start(A, B) gives {"agents":[A,B]}, and start() gives {"agents":[]}.
        val manager = restartMediation("""{"agents":[${agents.joinToString(",")}]}""")
        manager.getLoadListeners().add(loads)
        return manager
    }

    @Test
    fun startAppliesSettingsInitializesNetworksAndTellsListeners() {
        val manager = start(agent(""""inter_Id":"a""""))
        val infos = ArrayList<AdInfo>()
        val listener = object : InitListener {
            override fun onInitialized(info: AdInfo) { infos.add(info) }
        }
        // the same id gives the same manager, whose start the listener hears
        assertSame(manager, MediationInitializer().apply { casId = app.packageName; this.listener = listener }.initialize(ContextService(app)))
        idle()
        // Exactly one start was heard, and it carried no error.
        assertEquals(listOf<String?>(null), infos.map { it.error })
        assertTrue(manager.initialized)
        assertEquals("cas_settings", manager.settings.sourceName)
        assertTrue(AdsRegistry.findWrapper("TestNet")!!.isInitialized())
        // without an id or test mode the manager is inactive and the listener hears why
        assertTrue(MediationInitializer().apply { this.listener = listener }.initialize(ContextService(app)) is InactiveManager)
        assertTrue(infos[1].error!!.startsWith("The CAS ID cannot be empty"))
        // setting 2 at 1 turns the banner and the ads after a win off; turning a type on stores the mask
        CASApplication.setEnabled(true)
        idle()
        assertEquals(listOf(false, false, true), listOf(AdType.Banner, AdType.Interstitial, AdType.Rewarded).map(manager::isEnabled))
        CASApplication.setEnabled(false)
        idle()
        assertEquals(7, AdsRegistry.prefs(app).getInt("enabled_types", 0))
    }

    @Test
    fun fullScreenAdFallsThroughTheWaterfallShowsAndKeepsItsInterval() {
        val manager = start(agent(""""inter_Id":"fail""""), agent(""""inter_Id":"a""""))
        idle()
        // No agent sets a rewarded id, and rewarded is expected to fail with no fill. The
        // interstitial passes over the "fail" agent and loads from "a".
        assertEquals(listOf("Rewarded failed No Fill", "Interstitial loaded"), heard)
        heard.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With an activity and a callback, loadAd leads to the show as well. After 200 ms the
        // callback has heard the whole show, and the interstitial has loaded again.
        manager.loadAd(activity, callback)
        idle(200)
        assertEquals(listOf("shown a", "complete", "closed", "Interstitial loaded"), heard)
        heard.clear()
        // This is set right after a show, and restart had reset the last shown time to 0. The next
        // show therefore falls inside the interval, and both calls below are expected to fail, one
        // message each.
        UserData.internalSettings.interInterval = 30
        manager.loadAd(activity, callback)
        manager.showAd(activity, callback)
        idle()
        assertEquals(listOf("failed ${AdError(2001).message}", "failed ${AdError(1001).message}", "Rewarded failed No Fill"), heard)
    }

    @Test
    fun gameScreensBannerShowsTestModesLastPageAdThenTheLoadedAd() {
        var manager = start()
        var game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        idle()
        // the game hears the failed loads: the banner has no network in test mode, so it shows the last page ad
        assertSame(game, manager.getLoadListeners().head!!.next!!.value)
        assertTrue(heard.contains("Banner failed No Fill"))
        assertEquals(game.strings.noInternetMessage, ShadowToast.getTextOfLatestToast())
        val page = (game.bannerView.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        // The banner's first child holds the test ad's page, whose first child shows its title.
        assertEquals(manager.testAd!!.title, page.text)
        // a banner of another size is refused by the queue
        val queue = manager.bannerAdapters[game.bannerView.size]!!
        val other = h2.BannerAdView(game).apply { setSize(AdSize.MEDIUM_RECTANGLE) }
        queue.addToQueue(other, null)
        // Queue entries are references that are read with get(), so the check compares what they
        // point to.
        assertTrue(queue.loadQueue.none { it.get() === other })

        // The old queue is kept from the first manager, so the refusal below can be checked across
        // two managers.
        manager = start(agent(""""banner_Id":"b""""))
        // This is set after start, which had reset it, but before the activity is built, so the
        // new banner uses 30.
        UserData.internalSettings.bannerRefresh = 30
        game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        idle()
        val agent = manager.bannerAdapters[game.bannerView.size]!!.waterfall.units[0] as ViewAgent
        val first = agent.view
        assertSame(first, game.bannerView.getChildAt(0))
        // the old manager's queue refuses the new manager's banner; the refresh loads the next ad
        queue.addToQueue(game.bannerView, null)
        assertTrue(queue.loadQueue.isEmpty())
        // The clock moves on 30 000 ms, which matches the refresh of 30. The next load replaces
        // the view, and the banner shows the new one.
        idle(30_000)
        assertTrue(first !== agent.view && agent.view === game.bannerView.getChildAt(0))
        // a disabled banner gets no ad
        manager.setEnabled(AdType.Banner, false)
        val disabled = h2.BannerAdView(game)
        // The view is added only after the type was turned off, so the result shows how a banner
        // that appears while the type is off is handled.
        game.addContentView(disabled, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        idle()
        assertFalse(disabled.hasContent())
    }

    @Test
    fun auctionClearsAtTheNextBidDropsAFailedWinnerAndExpires() {
        val manager = start(
            agent(""""inter_rtb":"x","price":2.0,"inter_Id":"fail""""),
            agent(""""inter_rtb":"x","price":1.5,"inter_Id":"w""""),
            agent(""""inter_rtb":"x","price":1.0,"inter_Id":"l"""")
        )
        idle()
        val units = manager.interstitialManager.bidding.units.map { it as TestBid }
        // Trace of the auction: 2.0 wins and is cleared at the next bid, 1.5, so it is told "true
        // 1.5". Its "fail" load drops it, and 1.5 then wins, cleared at 1.0, so it is told "true
        // 1.0". The loser at 1.0 hears the winning price as "false 1.5".
        assertEquals(listOf("true 1.5"), units[0].notices)
        assertEquals(listOf("true 1.0"), units[1].notices)
        assertEquals(listOf("false 1.5"), units[2].notices)
        assertTrue(heard.contains("Interstitial loaded"))
        heard.clear()
        manager.loadAd(Robolectric.buildActivity(Activity::class.java).setup().get(), callback)
        idle(200)
        // Only the first three entries are checked, because other events may follow the show
        // within those 200 ms.
        assertEquals(listOf("shown w", "complete", "closed"), heard.take(3))
        // the new winner's bid expires after 30 minutes
        assertTrue(units[1].isReady())
        // 30 × 60 × 1000 = 1 800 000 ms, which is 30 minutes on the looper clock.
        idle(30 * 60 * 1000L)
        assertFalse(units[1].isReady())
    }

    @Test
    fun aWaterfallGoesOnPastAgentsThatNeverAnswer() {
        start(agent(""""inter_Id":"silent""""), agent(""""inter_Id":"silent""""), agent(""""inter_Id":"a""""))
        idle()
        heard.clear()
        // each silent agent times out after 2 s
        idle(4000)
        assertEquals(listOf("Interstitial loaded"), heard)
    }

    @Test
    fun silentWinningBidsFallToTheNextBid() {
        val manager = start(
            agent(""""inter_rtb":"x","price":2.0,"inter_Id":"silent""""),
            agent(""""inter_rtb":"x","price":1.5,"inter_Id":"silent""""),
            agent(""""inter_rtb":"x","price":1.0,"inter_Id":"w"""")
        )
        idle()
        heard.clear()
        idle(4000)
        assertEquals(listOf("Interstitial loaded"), heard)
        manager.loadAd(Robolectric.buildActivity(Activity::class.java).setup().get(), callback)
        idle(200)
        // heard still holds "Interstitial loaded" at index 0, so the show is the next entry. It
        // comes from the 1.0 bidder once both silent winners have been dropped.
        assertEquals("shown w", heard[1])
    }

    @Test
    fun agentRetriesBackOffAndALoadTimesOut() {
        val agent = TestAgent("x")
        agent.handleLoadFailure("e", 0, -1)
        // The next load time is compared with the wall clock, so 100 ms of slack is allowed.
        assertEquals(10000.0, (agent.loadTimeMillis - System.currentTimeMillis()).toDouble(), 100.0)
        // The first failure sets the next load 10 000 ms ahead and the retry delay to 15 000 ms.
        assertEquals(15000, agent.retryDelayMillis)
        repeat(20) { agent.handleLoadFailure("e", 0, -1) }
        // After twenty more failures the retry delay stands at 500 000 ms.
        assertEquals(500000, agent.retryDelayMillis)
        agent.handleLoadFailure("e", 6, -1)
        // These codes set their own waits: 6 gives 360 000 ms and 2 gives 10 000 ms, even though
        // the retry delay had already grown to 500 000 ms.
        assertEquals(360000.0, (agent.loadTimeMillis - System.currentTimeMillis()).toDouble(), 100.0)
        agent.handleLoadFailure("e", 2, -1)
        assertEquals(10000.0, (agent.loadTimeMillis - System.currentTimeMillis()).toDouble(), 100.0)

        // revenue is kept per mille and counted per impression
        agent.contentListener = BaseContentWrapper()
        agent.revenue = 2.5
        // The total is read first, because ServiceLocator outlives each test. With this, 2.5 must
        // add exactly 2500 whatever earlier tests counted.
        val revenue = ServiceLocator.impressionRevenue
        agent.notifyRevenue()
        assertEquals(revenue + 2500, ServiceLocator.impressionRevenue)

        val silent = object : AdAgent("s") {
            override fun onLoad() {}
            override fun onShow(activity: Activity) {}
        }
        // The silent agent never answers, so only the timer changes its state.
        UnitExpiryTimer().schedule(silent)
        idle(1999)
        assertEquals(2, silent.loadState)
        idle(1)
        // The state is still 2 at 1999 ms and is 4 at 2000 ms, so the timeout falls exactly at
        // 2000 ms.
        assertEquals(4, silent.loadState)
    }

    @Test
    fun nativeAdDataBuildsItsViewOrPostsItsError() {
        val agent = TestAgent("n")
        val data = object : NativeAdData() {}
        // With no title and the banner size, null is returned. The agent's error code is checked
        // only after the looper has run.
        assertEquals(null, data.createNativeView(agent, AdSize.BANNER))
        idle()
        assertEquals(3, agent.loadErrorCode)
        data.title = "Title"
        val view = data.createNativeView(agent, AdSize.MEDIUM_RECTANGLE) as NativeAdView
        assertSame(data, view.nativeAd)
        // The title sits in the first child's first child, the same layout as the test ad's page
        // in the banner test.
        assertEquals("Title", ((view.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)
    }
}
