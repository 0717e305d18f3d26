/*
 * Runs b0_2 with three kinds, each given a different pair of objects, and checks what one run
 * leaves behind. Kind 4 is expected to hand the loader's agent an AdMobNativeContent and name the
 * response id as the ad source. Kind 5 is expected to fail the unit's bid. Kind 13 needs a shop
 * activity that has been set up.
 */
package com.applovin.exoplayer2.b

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvirix.chetyre_foto_odno_slovo.ShopActivity
import g2.ItemType
import com.velvovik.adapters.admob.AdMobNativeContent
import com.velvovik.adapters.admob.AdMobNativeLoader
import com.velvovik.adapters.inmobi.InMobiBiddingUnit
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdapterInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.velvovik.sdk.nativead.NativeAd as Content

@RunWith(RobolectricTestRunner::class)
class NetworkCallbacksTest {
    /**
     * The Robolectric application, passed as the second argument for kind 5.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun kind4HandsALoadedAdMobNativeAdToItsAgent() {
        var content: Content? = null
        val agent = object : AdAgent("a") {
            override fun onLoad() {}
            override fun onShow(activity: Activity) {}
            override fun onNativeAdLoaded(ad: Content) { content = ad }
        }
        b0_2(NativeAd("Title", "Body", "Install", ResponseInfo("r1")), AdMobNativeLoader(agent), 4).run()
        assertEquals("r1", agent.adSourceName)
        // content is set only by the agent's onNativeAdLoaded, and the cast fails the test if
        // another content type arrives.
        assertEquals(listOf("Title", "Body", "Install"), (content as AdMobNativeContent).run { listOf(title, body, callToAction) })
    }

    @Test
    fun kind5FailsTheBidWhenTheLoadThrows() {
        val unit = InMobiBiddingUnit(2, AdapterInfo(), 456L)
        // a unit without its bidding agent fails its bid
        b0_2(unit, app, 5).run()
        // Runs the work posted to the main looper, so it has finished before the price and message
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.0, unit.price, 0.0)
        assertEquals(true, unit.errorMessage.contains("NullPointerException"))
    }

    @Test
    fun kind13ChecksTheShopsBillingController() {
        b0_2(Robolectric.buildActivity(ShopActivity::class.java).setup().get(), ItemType(), 13).run()
        val unopened = Robolectric.buildActivity(ShopActivity::class.java).get()
        // An activity that is only built, not set up, has not been created, and the same run then
        // throws NullPointerException.
        assertThrows(NullPointerException::class.java) { b0_2(unopened, ItemType(), 13).run() }
    }
}
