/*
 * Tests of shop purchases and the finish screen. openShop clicks the game's shop button, takes the
 * request that was started for a result and parks it in that button's tag, so a later
 * receiveResult can hand the shop's answer back under the same request, as a real return would.
 * BillingClient here has an answerPaid switch that decides whether a purchase succeeds; the @After
 * method sets it back to false after every test, so a paid answer never carries over. Grants are
 * read through game.db and the game's coin label.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.content.Intent
import android.widget.TextView
import app.locale.LanguageStrings
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens the shop from the game's shop button; the request stays in game's tag for the return. */
fun openShop(game: GameActivity): ShopActivity {
    game.binding.btnShop.performClick()
    val request = shadowOf(game).nextStartedActivityForResult.intent
    // The result must be delivered against the same intent that was started, so the request is
    // kept on the view for the caller to find.
    game.binding.btnShop.tag = request
    return Robolectric.buildActivity(ShopActivity::class.java, request).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class ShopFinishTest {
    @After
    fun unpaid() = BillingClient.answerPaid(false)

    @Test
    fun theShopShowsItsTitleAndProducts() {
        prefs("LANG").edit().putString("lang", "ru").apply()
        val shop = openShop(openGame())
        // The shop title uses the score string of the stored language, here Russian.
        assertEquals(LanguageStrings().apply { setRussian() }.score, shop.findViewById<TextView>(R.id.shopTitle).text.toString())
    }

    @Test
    fun anUnpaidPurchaseGrantsNothing() {
        val game = openGame()
        val shop = openShop(game)
        shop.findViewById<TextView>(R.id.millionerShinobi).performClick()
        shop.findViewById<TextView>(R.id.buyMeCoffee).performClick()
        // With purchases unpaid the latest toast is not_paid, coins stay at 100 and setting 2
        // stays 0.
        assertEquals(shop.getString(R.string.not_paid), ShadowToast.getTextOfLatestToast())
        assertEquals(100, game.db.coins(0))
        assertEquals(0, game.db.getSetting(2))
    }

    @Test
    fun aPaidPurchaseGrantsAndTheGameShowsItOnReturn() {
        val game = openGame()
        val shop = openShop(game)
        // Paid is switched on before the clicks, so both purchases go through.
        BillingClient.answerPaid(true)
        shop.findViewById<TextView>(R.id.millionerShinobi).performClick()
        shop.findViewById<TextView>(R.id.buyMeCoffee).performClick()
        assertEquals(1, game.db.getSetting(2))
        shop.findViewById<TextView>(R.id.shopBack).performClick()
        assertTrue(shop.isFinishing)
        // The shop's result code and intent go back to the game under the stored request; starting
        // from 100 coins the label reads 1100, so the paid product added 1000.
        shadowOf(game).receiveResult(game.binding.btnShop.tag as Intent, shadowOf(shop).resultCode, shadowOf(shop).resultIntent)
        assertEquals("1100", game.binding.tvCoins.text.toString())
    }

    @Test
    fun theFinishAsksToGoOnOrLeave() {
        prefs("LANG").edit().putString("lang", "fr").apply()
        // Spelling the answer at level 16 makes the game start FinishActivity, which is built from
        // that intent.
        val game = openGame(level = 16)
        game.spell("NEIGE")
        val finish = Robolectric.buildActivity(FinishActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        val french = LanguageStrings().apply { setFrench() }
        assertEquals(french.gameOver, finish.findViewById<TextView>(R.id.gameOver).text.toString())
        assertEquals(french.continuePrompt, finish.findViewById<TextView>(R.id.continuePrompt).text.toString())
        finish.findViewById<TextView>(R.id.yes).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(finish).nextStartedActivity.component!!.className)
        assertTrue(finish.isFinishing)
        // A second finish screen is built without any intent to check that No finishes it on its
        // own.
        val again = Robolectric.buildActivity(FinishActivity::class.java).setup().get()
        again.findViewById<TextView>(R.id.no).performClick()
        assertTrue(again.isFinishing)
    }
}
