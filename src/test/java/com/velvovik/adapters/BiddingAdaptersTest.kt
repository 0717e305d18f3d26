/*
 * Robolectric tests of the bidding adapters. Each test starts mediation with a JSON "agents" list
 * naming a network and its settings, lets the main looper run the posted setup work, then drives a
 * banner or full-screen load and reads the outcome through the networks' test classes
 * (PAGSdk.fill, InMobiInterstitial.fillBid), a local HTTP server or the callback log. heard
 * records every callback as a short string in arrival order, so a whole show sequence can be
 * compared in one assertion. Bids complete off the main thread, which is why banner alternates
 * looper idling with real sleeps.
 */
package com.velvovik.adapters

import com.velvovik.internal.restartMediation
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import ads.signals.QueryInfoSignalSource
import com.bytedance.sdk.openadsdk.api.PAGSdk
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiAdRequestStatus.StatusCode
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.sdk.InMobiSdk
import com.lanvirix.chetyre_foto_odno_slovo.CASApplication
import com.sun.net.httpserver.HttpServer
import com.velvovik.adapters.inmobi.InMobiBidRequest
import com.velvovik.adapters.inmobi.createPrivacyMap
import com.velvovik.adapters.inmobi.toBidError
import com.velvovik.adapters.pangle.PangleAdHolder
import com.velvovik.adapters.pangle.PangleBannerAgent
import com.velvovik.adapters.pangle.PangleBidAgent
import com.velvovik.adapters.pangle.PangleNativeAgent
import com.velvovik.internal.bidding.BidTracker
import com.velvovik.internal.SignalLoader
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.MediationConfig
import com.velvovik.sdk.nativead.NativeAdView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signalcollection.SignalDataObserver
import signalconfig.SignalsConfig
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BiddingAdaptersTest {
    /**
     * The cast assumes the test application is CASApplication and throws otherwise.
     */
    private val app = RuntimeEnvironment.getApplication() as CASApplication
    private val heard = ArrayList<String>()
    /**
     * onShown records the network name, so assertions can tell which network's ad was shown.
     */
    private val callback = object : g2.AdCallback {
        override fun onShowFailed(message: String) { heard.add("failed $message") }
        override fun onComplete() { heard.add("complete") }
        override fun onClicked() { heard.add("clicked") }
        override fun onShown(ad: g2.AdUnitInfo) { heard.add("shown ${ad.getNetwork()}") }
        override fun onClosed() { heard.add("closed") }
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then; with 0 only tasks
     * already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the mediation as the app does, in test mode with these networks' settings. */
    private fun start(vararg agents: String): ManagerImpl {
        // The agent objects are joined into a JSON array, so start() with no arguments gives
        // {"agents":[]}.
        val manager = restartMediation("""{"agents":[${agents.joinToString(",")}]}""")
        idle()
        return manager
    }

    /** A banner on screen; the main thread runs until it shows the network's view (bids are posted off it). */
    private inline fun <reified T : View> banner(activity: Activity): T? {
        val banner = h2.BannerAdView(activity)
        activity.addContentView(banner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Up to 500 rounds of 10 ms of looper time plus 20 ms of real sleep; once the first child
        // is a T, the remaining rounds do nothing.
        repeat(500) { if (banner.getChildAt(0) !is T) { idle(10); Thread.sleep(20) } }
        // Returns null if no child of type T appeared in time, so callers assert on the result.
        return banner.getChildAt(0) as? T
    }

    @Test
    fun inMobiBidsBannerOverOpenRtbAndFullScreenThroughTheSdk() {
        val bodies = ArrayList<JSONObject>()
        // Port 0 lets the system choose a free port, which is read back from server.address.port;
        // a backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/ortb") { exchange ->
                bodies.add(JSONObject(exchange.requestBody.bufferedReader().readText()))
                val answer = """{"seatbid":[{"bid":[{"price":2.0,"adm":"<div>ad</div>"}]}]}""".toByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            // Inside apply this call resolves to HttpServer.start on the receiver, not the test's
            // start, so the server is accepting before the endpoint is set.
            start()
        }
        ServiceLocator.customData["rtbEndpoint"] = "http://localhost:${server.address.port}/ortb"
        // The interstitial bid comes from this value rather than from the HTTP server.
        InMobiInterstitial.fillBid = 1.5
        val manager = start("""{"net":"InMobi","settings":{"appId":"acc1","banner_rtb":"123","inter_rtb":"456"}}""")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the won markup is the banner
        assertTrue(banner<InMobiBanner>(activity) != null)
        server.stop(0)
        // single() also asserts that exactly one request, the banner's, reached the server.
        val imp = bodies.single().getJSONArray("imp").getJSONObject(0)
        assertEquals("123", imp.getString("tagid"))
        // instl of 0 marks the impression as not interstitial.
        assertEquals(0, imp.getInt("instl"))
        // a 320x50 banner is not a large native placement
        assertEquals(1, imp.getJSONObject("native").getInt("plcmttype"))
        assertEquals("[3,5]", imp.getJSONObject("native").getJSONArray("api").toString())
        // This local app shadows the field, hence this.app for the package name below.
        val app = bodies[0].getJSONObject("app")
        assertEquals("acc1", app.getJSONObject("publisher").getString("id"))
        assertEquals(this.app.packageName, app.getString("bundle"))
        assertEquals("android", bodies[0].getJSONObject("device").getString("os"))
        // buyeruid must equal the token the SDK hands out.
        assertEquals(InMobiSdk.getToken(null, null), bodies[0].getJSONObject("user").getString("buyeruid"))
        // the interstitial bid is the SDK's own: its loaded ad shows, unlocks the reward and closes
        assertEquals(1.5, manager.interstitialManager.bidding.units.single().price, 0.0)
        manager.loadAd(activity, callback)
        idle(200)
        assertEquals(listOf("shown InMobi", "complete", "closed"), heard)
    }

    @Test
    fun inMobiRules() {
        // without a token no request is posted: the unit fails with a network error (retry in 10 s)
        InMobiSdk.init(app, "") {}
        val unit = InMobiBidRequest(1, AdapterInfo(), 123L, "acc", null)
        // Expects the error message and a retry time 10 000 ms ahead, with 100 ms of tolerance for
        // the time the call takes.
        unit.onBidResult(BidTracker(app))
        assertEquals("Bid token is empty", unit.errorMessage)
        assertEquals(10000.0, (unit.loadTimeMillis - System.currentTimeMillis()).toDouble(), 100.0)
        // the privacy map carries only the flags that are set
        val privacy = ServiceLocator.privacy
        privacy.ccpaStatus = 0
        assertEquals(emptyMap<String, String>(), privacy.createPrivacyMap())
        privacy.ccpaStatus = 1
        assertEquals(mapOf("do_not_sell" to "1"), privacy.createPrivacyMap())
        privacy.ccpaStatus = 2
        assertEquals(mapOf("do_not_sell" to "0"), privacy.createPrivacyMap())
        // ServiceLocator.privacy is shared, so its CCPA status is set back to 0 before moving on.
        privacy.ccpaStatus = 0
        // A bare MediationConfig with its default members gives null rather than an empty map.
        assertNull(object : MediationConfig {}.createPrivacyMap())
        // the InMobi statuses map to no fill, network, configuration and other errors
        assertEquals(3, toBidError(null).code)
        val codes = listOf(StatusCode.NO_FILL, StatusCode.REQUEST_TIMED_OUT, StatusCode.REPETITIVE_LOAD,
            StatusCode.CONFIGURATION_ERROR, StatusCode.MONETIZATION_DISABLED, StatusCode.INTERNAL_ERROR)
            .map { toBidError(InMobiAdRequestStatus(it, "m")).run { "$code $message" } }
        // Only NO_FILL gets the fixed message "No Fill"; the other statuses keep their own message
        // "m".
        assertEquals(listOf("3 No Fill", "2 m", "2 m", "6 m", "6 m", "0 m"), codes)
    }

    @Test
    fun pangleBidsFullScreenWinsShowsAndTellsTheLoser() {
        // Every Pangle load reports a price of 2.0.
        PAGSdk.fill = mapOf("price" to 2.0)
        val pangle = """{"net":"Pangle","settings":{"appId":"p1","inter_rtb":"s1","reward_rtb":"s2"}}"""
        // The same Pangle settings twice give two competing units in interstitial bidding.
        val manager = start(pangle, pangle)
        val units = manager.interstitialManager.bidding.units.map { it as PangleBidAgent }
        // equal bids: the later unit wins at 80% of its price; the other hears the loss
        assertEquals(listOf("loss 2.0 102 pangle"), (units[0].agent as PangleAdHolder).biddingClient!!.bidResults)
        // The winner's reported price is 2.0 × 0.8 = 1.6.
        assertEquals(listOf("win 1.6"), (units[1].agent as PangleAdHolder).biddingClient!!.bidResults)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.loadAd(activity, callback)
        idle(200)
        manager.showAd(activity, callback)
        idle(200)
        // The loadAd events end at the first "closed"; only the showAd sequence includes
        // "complete".
        assertEquals(listOf("shown Pangle", "closed", "shown Pangle", "complete", "closed"), heard)
    }

    @Test
    fun pangleBidPriceStatuses() {
        start("""{"net":"Pangle","settings":{"appId":"p1"}}""")
        // format is set after construction; format 8 below is the unsupported case.
        val unit = PangleBidAgent(2, AdapterInfo(), "s", false).apply { format = 2 }
        fun bid(fill: Map<String, Any?>) {
            PAGSdk.fill = fill
            unit.onBidResult(BidTracker(app))
            // Idling applies any results posted to the main thread before the assertions read
            // them.
            idle()
        }
        bid(mapOf("price" to 0.0))
        // A price of 0.0 gives status 2 and a price of 0.001.
        assertEquals("2 0.001", "${unit.priceStatus} ${unit.price}")
        bid(mapOf("price" to 3.0))
        // A positive price gives status 1 and is taken as it is.
        assertEquals("1 3.0", "${unit.priceStatus} ${unit.price}")
        // a price of zero or less keeps the last price
        bid(mapOf("price" to -1))
        assertEquals("2 3.0", "${unit.priceStatus} ${unit.price}")
        bid(emptyMap())
        // A fill without any price yields this error and leaves bidPrice null.
        assertEquals("Loaded but price is null", unit.errorMessage)
        assertNull(unit.bidPrice)
        unit.format = 8
        bid(mapOf("price" to 1.0))
        assertEquals("Not supported format", unit.errorMessage)
    }

    @Test
    fun pangleBannerAndNativeVideoShowInTheBanner() {
        PAGSdk.fill = mapOf("price" to 1.0)
        start("""{"net":"Pangle","settings":{"appId":"p1","banner_rtb":"b1"}}""")
        var activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With only banner_rtb set, the banner shows a FrameLayout.
        assertTrue(banner<FrameLayout>(activity) != null)
        // disposing a banner agent destroys its Pangle ad
        val agent = PangleBannerAgent("b2").apply { markLoading() }
        idle()
        val ad = agent.bannerAd!!
        agent.dispose()
        // Advancing the looper 15 ms lets anything posted to the main looper in that time run
        // before the check.
        idle(15)
        assertTrue(ad.isDestroyed)

        PAGSdk.fill = mapOf("price" to 1.0, "title" to "T", "description" to "D", "buttonText" to "Go",
            "icon" to "https://localhost/i.png", "video" to true)
        // Adding banner_native_rtb makes the banner show a NativeAdView instead.
        start("""{"net":"Pangle","settings":{"appId":"p1","banner_rtb":"b1","banner_native_rtb":"n1"}}""")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = banner<NativeAdView>(activity)!!
        val content = view.nativeAd as PangleNativeAgent
        // The title, description, button text and icon come straight from the fill; isSponsored is
        // expected true and adLabel null.
        assertEquals(listOf("T", "D", "Go", Uri.parse("https://localhost/i.png"), true, null),
            listOf(content.title, content.body, content.callToAction, content.iconUri, content.isSponsored, content.adLabel))
        // the call to action is registered for clicks; the logo is 25x15 dp
        assertTrue(view.callToActionView!!.hasOnClickListeners())
        val density = activity.resources.displayMetrics.density
        // 25 dp becomes 25 × density pixels, so at a density of 2.0 the logo is 50 px wide.
        assertEquals((25 * density).toInt(), content.createCustomView(activity)!!.layoutParams.width)
        content.release()
        // After release, binding the same content to a view must fail.
        assertTrue(runCatching { content.bindView(view) }.isFailure)
    }

    @Test
    fun scarSignalsAreQueriesForTheFormat() {
        val got = ArrayList<String>()
        val observer = object : SignalDataObserver {
            override fun onSignalCollected(config: SignalsConfig, adUnitId: String, signal: String) { got.add("$adUnitId $signal") }
            override fun onSignalError(config: SignalsConfig, error: String) { got.add(error) }
        }
        // The loader is shared with the source, which stores the query for each ad unit id in
        // loader.queryInfos, so the signal can be compared with it.
        val loader = SignalLoader()
        val source = QueryInfoSignalSource(loader)
        // true asks for an interstitial signal and false, below, for a rewarded one; the id comes
        // back first in each entry.
        source.retrieveSignal(app, "u1", true, SignalsConfig(), observer)
        source.retrieveSignal(app, "u2", false, SignalsConfig(), observer)
        source.retrieveSignalWithoutPlacement(app, true, SignalsConfig(), observer)
        assertTrue(got[0].startsWith("u1 INTERSTITIAL."))
        assertTrue(got[1].startsWith("u2 REWARDED."))
        assertEquals("u2 " + loader.queryInfos["u2"]!!.query, got[1])
        // A request with no placement reports this error instead of a signal.
        assertEquals("GMA v2000 - SCAR signal retrieval without a placementId not relevant", got[2])
    }
}
