/*
 * Plays the game screen end to end under Robolectric. openGame writes level, coins and tutorial
 * step into the DATA preferences, opens the menu, taps Play and builds the game from the intent
 * the menu started. Tests then address the fourteen letter buttons and the answer cells by index.
 * They cover placing and returning letters, hints and their price, wrong and right words, the
 * shop, review requests, interstitials after wins, the tutorial pointers, sharing and leaving. The
 * @After hook keeps test mediation data and a paid billing answer from leaking into the next test.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import ads.AdType
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.restartMediation
import com.velvovik.internal.services.ServiceLocator
import com.android.billingclient.api.BillingClient
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import ui.handlers.DialogClickListener

/** Opens the game from the menu's Play, for a player at level with coins, past the tutorial unless lesson says. */
fun openGame(level: Int = 1, coins: Int = 100, lesson: Int = 5): GameActivity {
    // Values are stored as strings, the form LegacyDataStore reads from DATA. apply updates the
    // in-memory preferences at once, so the menu opened next sees them.
    prefs("DATA").edit().putString("level", "$level").putString("coin", "$coins").putString("lesson", "$lesson").apply()
    val menu = openMenu()
    menu.binding.playButton.performClick()
    // The game is built from the exact intent the menu started for a result, so it carries
    // whatever the menu put in it.
    return Robolectric.buildActivity(GameActivity::class.java, shadowOf(menu).nextStartedActivityForResult.intent).setup().get()
}

/**
 * Buttons are numbered 1 to 14, as spell and the counts below assume.
 */
fun GameActivity.button(i: Int): TextView = findViewById(letterButtonId(i))

fun GameActivity.cell(i: Int): TextView = findViewById(letterViewId(i))

/** Taps, for each letter, the first button that still holds it. */
fun GameActivity.spell(word: String) {
    // Each tap empties the button it used, so a repeated letter takes a later button. first throws
    // NoSuchElementException when no button still shows the letter, which stops the test there.
    for (letter in word.replace(" ", "")) (1..14).map { button(it) }.first { it.text == "$letter" }.performClick()
}

/** The view's visible rectangle on the window, as the player sees it. */
fun onWindow(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

/**
 * Moves the main looper's clock forward by millis, one second by default, running everything due
 * in that time, such as animations and ad callbacks.
 */
fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

@RunWith(RobolectricTestRunner::class)
class GameTest {
    @After
    fun noTestNetwork() {
        // Removes the test mediation data and resets the billing stub to unpaid, so neither
        // carries into the next test.
        ServiceLocator.customData.remove("testMediationData")
        BillingClient.answerPaid(false)
    }

    @Test
    fun theBoardShowsTheLevelWithASpaceCellAndComesBackAsStored() {
        val game = openGame(level = 3)
        assertEquals("icecream_1", imageName(game.binding.imgLT))
        // Cell 4 holds a dash for the word's space and is invisible. Cell 9 is still shown and
        // cell 10 is gone, so level 3's answer fills nine cells, the space included.
        assertEquals("-", game.cell(4).text.toString())
        assertEquals(View.INVISIBLE, game.cell(4).visibility)
        assertEquals(View.VISIBLE, game.cell(9).visibility)
        assertEquals(View.GONE, game.cell(10).visibility)
        assertTrue((1..14).all { game.button(it).text.isNotEmpty() })
        game.spell("IC")
        // Reopening restores the stored board: the two placed letters are back in cells 1 and 2,
        // and the two buttons they came from stay empty, 14 - 2 = 12.
        val again = openGame(level = 3)
        assertEquals("IC", again.cell(1).text.toString() + again.cell(2).text)
        assertEquals(12, (1..14).count { again.button(it).text.isNotEmpty() })
    }

    @Test
    fun aPlacedLetterReturnsToItsButtonButAHintLetterStays() {
        val game = openGame()
        game.spell("S")
        assertEquals("S", game.cell(1).text.toString())
        // Tapping a placed cell returns its letter: the cell empties and all 14 buttons hold a
        // letter again.
        game.cell(1).performClick()
        assertEquals("", game.cell(1).text.toString())
        assertEquals(14, (1..14).count { game.button(it).text.isNotEmpty() })

        game.binding.btnHelp.performClick()
        // A hint costs 50 coins: the 100 given drops to 50, and the label shows the new amount.
        assertEquals(50, game.db.coins(0))
        assertEquals("50", game.binding.tvCoins.text.toString())
        // Which of the three SUN cells the hint fills is not fixed, so the test finds it. Tapping
        // a hinted cell leaves its letter in place.
        val hinted = (1..3).first { game.cell(it).text.isNotEmpty() }
        assertEquals("SUN"[hinted - 1].toString(), game.cell(hinted).text.toString())
        game.cell(hinted).performClick()
        assertEquals("SUN"[hinted - 1].toString(), game.cell(hinted).text.toString())

        val free = (1..3).first { game.cell(it).text.isEmpty() }
        (1..14).map { game.button(it) }.first { it.text.isNotEmpty() }.performClick()
        assertTrue(game.cell(free).text.isNotEmpty())
        // Reset empties cells the player filled but keeps the hinted letter.
        game.binding.btnReset.performClick()
        assertEquals("", game.cell(free).text.toString())
        assertEquals("SUN"[hinted - 1].toString(), game.cell(hinted).text.toString())
    }

    @Test
    fun aHintMovesAPlacedLetterToItsCellAndLeavesTheOldCellEmpty() {
        // With the language set to tr, level 2's answer has two cells, S then U, where the default
        // language has five. So the stored language chooses the word.
        prefs("LANG").edit().putString("lang", "tr").apply()
        val game = openGame(level = 2)
        game.spell("US")
        // whichever cell the hint fills, the letter it moves leaves the other cell empty
        game.binding.btnHelp.performClick()
        // The hint takes its letter from the wrong cell it sat in, so that cell empties; 3 -
        // hinted is the other of cells 1 and 2.
        val hinted = (1..2).first { game.cell(it).text.toString() == "SU"[it - 1].toString() }
        assertEquals("", game.cell(3 - hinted).text.toString())
    }

    @Test
    fun aHintThatCompletesTheWordWinsWithoutAWrongWord() {
        // CAT, then DOG of the same length
        val game = openGame(level = 4, coins = 150)
        // Three hints at 50 coins each use exactly the 150 given. The last hint completes the
        // word, so the win layer shows, no wrong-word toast appears and cell 1 keeps the normal
        // letter colour.
        repeat(3) { game.binding.btnHelp.performClick() }
        assertEquals(View.VISIBLE, game.binding.layoutWinTop.visibility)
        assertFalse(ShadowToast.showedToast(game.getString(R.string.error_word)))
        assertEquals(game.getColor(R.color.letter), game.cell(1).currentTextColor)
    }

    @Test
    fun theHintWithTooFewCoinsOpensTheShop() {
        val game = openGame(coins = 40)
        // 40 coins are below the 50 a hint costs, so the shop opens and no coins are taken.
        game.binding.btnHelp.performClick()
        assertEquals(ShopActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertEquals(40, game.db.coins(0))
    }

    @Test
    fun coinsBoughtFromTheHintShowOnReturn() {
        val game = openGame(coins = 40)
        game.binding.btnHelp.performClick()
        val request = shadowOf(game).nextStartedActivityForResult.intent
        val shop = Robolectric.buildActivity(ShopActivity::class.java, request).setup().get()
        // The billing stub is set to report the purchase as paid before the buy button is tapped.
        BillingClient.answerPaid(true)
        shop.findViewById<TextView>(R.id.millionerShinobi).performClick()
        shop.findViewById<TextView>(R.id.shopBack).performClick()
        // The hint started the shop for a result. Passing the shop's result back to the game shows
        // the bought coins: 40 + 1000 = 1040.
        shadowOf(game).receiveResult(request, shadowOf(shop).resultCode, shadowOf(shop).resultIntent)
        assertEquals("1040", game.binding.tvCoins.text.toString())
    }

    @Test
    fun aWrongWordShakesAndTurnsRedUntilTheShakeEnds() {
        val game = openGame()
        // BNB fills all three cells with a wrong word. The error toast shows and cell 1 turns red;
        // after a second the colour returns and the level is still 1.
        game.spell("BNB")
        assertEquals(game.getString(R.string.error_word), ShadowToast.getTextOfLatestToast())
        assertEquals(Color.parseColor("#FFf75252"), game.cell(1).currentTextColor)
        idle()
        assertEquals(game.getColor(R.color.letter), game.cell(1).currentTextColor)
        assertEquals(1, game.db.level(0))
    }

    @Test
    fun aLetterTappedOnAFullBoardStaysOnItsButton() {
        val game = openGame()
        game.spell("BNB")
        // With all three cells full, button 4 keeps its T and cell 4 stays empty.
        game.button(4).performClick()
        assertEquals("T", game.button(4).text.toString())
        assertEquals("", game.cell(4).text.toString())
    }

    @Test
    fun aRightWordWinsAndNextBuildsTheNextLevel() {
        val game = openGame()
        // Solving SUN stores level 2 at once, before Next is pressed. Next then hides the win
        // layer and lays out level 2 with five visible cells.
        game.spell("SUN")
        assertEquals(View.VISIBLE, game.binding.layoutWinTop.visibility)
        assertEquals(2, game.db.level(0))
        game.binding.btnNext.performClick()
        assertEquals(View.GONE, game.binding.layoutWinTop.visibility)
        assertEquals("water_1", imageName(game.binding.imgLT))
        assertEquals("2", game.binding.tvLevel.text.toString())
        assertEquals(5, (1..14).count { game.cell(it).visibility == View.VISIBLE })
    }

    @Test
    fun aReviewIsAskedForAtLevelFifteenAndAnAnswerLaunchesItsFlow() {
        // A win at level 14 asks for no review and leaves reviewManager null; a win at level 15
        // sets it.
        val before = openGame(level = 14)
        before.spell("BREAD")
        assertEquals(null, before.reviewManager)
        val game = openGame(level = 15)
        game.spell("RAIN")
        assertTrue(game.reviewManager != null)
        // the library's own fake answers where no Play Store does
        val fake = FakeReviewManager(game)
        game.reviewManager = fake
        val request = fake.requestReviewFlow()
        // The listener is driven by hand with the fake's completed task, and it stores that task's
        // ReviewInfo on the game.
        l0.ReviewInfoListener(game, 12).onComplete(request)
        assertEquals(request.result, game.reviewInfo)
    }

    @Test
    fun aWinReachingAnEvenLevelAboveFiveShowsAnAdUnlessSettingTwoIsOne() {
        // the app starts again with a network that has an interstitial to show
        restartMediation("""{"agents":[{"net":"TestNet","settings":{"inter_Id":"a"}}]}""")
        // Runs the work the restart posted before a game opens.
        idle()
        // the level that the win reaches counts: from 7 to 8
        val game = openGame(level = 7)
        game.spell("TREE")
        idle()
        assertTrue(FullScreenContentWrapper.lastShownTime.get() > 0)
        // Cleared so that the second win is judged on its own.
        FullScreenContentWrapper.lastShownTime.set(0)
        BillingClient.answerPaid(true)
        // Per the test name, the buyMeCoffee purchase is what makes setting two equal to 1.
        openShop(game).findViewById<TextView>(R.id.buyMeCoffee).performClick()
        game.db.update("user", "level", "9", "1")
        // With the database level at 9, FISH wins from 9 to 10, another even level above five, yet
        // lastShownTime stays 0.
        openGame().spell("FISH")
        idle()
        assertEquals(0, FullScreenContentWrapper.lastShownTime.get())
    }

    @Test
    fun aClosedGameNoLongerHearsTheAds() {
        restartMediation("""{"agents":[{"net":"TestNet","settings":{"inter_Id":"fail"}}]}""")
        idle()
        // A first game is created and destroyed. Were it still listening, its reaction to the
        // failing interstitial would add a second toast.
        Robolectric.buildActivity(GameActivity::class.java).setup().destroy()
        val game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        idle()
        val toasts = ShadowToast.shownToastCount()
        // the interstitial fails again: only the open screen tells the player
        game.binding.btnAdvertising.performClick()
        idle()
        // Exactly one new toast, from the open game only.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun aPictureFliesOntoTheBoardWithItsCaptionAndBack() {
        val game = openGame()
        // Tapping the top-right picture shows it full size with its caption and records one game
        // event in STATS. Tapping the full picture hides both once the animation has run.
        game.binding.imgRT.performClick()
        idle()
        assertEquals(View.VISIBLE, game.binding.imgFull.visibility)
        assertEquals("sun 2", game.binding.tvCopy.text.toString())
        assertEquals("sun_2", imageName(game.binding.imgFull))
        assertEquals(1, prefs("STATS").getInt(game.stats.gameCounter, 0))
        game.binding.imgFull.performClick()
        idle()
        assertEquals(View.GONE, game.binding.imgFull.visibility)
        assertEquals(View.GONE, game.binding.tvCopy.visibility)
    }

    @Test
    fun shareSendsTheLevel() {
        val game = openGame()
        // Share starts a chooser whose wrapped ACTION_SEND intent carries the level number, here
        // 1, as its text.
        game.binding.tvShare.performClick()
        val chooser = shadowOf(game).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("1", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theTutorialAdvancesAsThePlayerDoesEachStep() {
        // At tutorial step 0 only button 1 can be tapped, and its pointer overlaps it on the
        // window.
        val game = openGame(lesson = 0)
        assertFalse(game.button(2).isClickable)
        assertFalse(game.binding.btnHelp.isClickable)
        assertEquals(View.VISIBLE, game.binding.imgPointerButton.visibility)
        assertTrue(Rect.intersects(onWindow(game.binding.imgPointerButton), onWindow(game.button(1))))
        game.button(1).performClick()
        // Each tutorial action advances the stored step. The first tap sets it to 1 and, after its
        // animation, moves the letter pointer over cell 1.
        assertEquals(1, game.db.tutorialStep(0))
        assertEquals(View.VISIBLE, game.binding.imgPointerLetter.visibility)
        idle()
        assertTrue(Rect.intersects(onWindow(game.binding.imgPointerLetter), onWindow(game.cell(1))))
        game.cell(1).performClick()
        // Returning the letter unlocks the other buttons and the hint, hides the return hint and
        // moves the step past 0 to 2.
        assertTrue(game.button(2).isClickable)
        assertTrue(game.binding.btnHelp.isClickable)
        assertEquals(View.GONE, game.binding.tvReturnLetterHint.visibility)
        assertFalse(game.db.tutorialStep(0) in 0..2)
    }

    @Test
    fun backReturnsTheLevelWithItsAnimation() {
        val game = openGame(level = 2)
        game.onBackPressed()
        // Back hands the level to the caller in the result intent's level extra and plays
        // game_back_in.
        assertEquals(2, shadowOf(game).resultIntent.getIntExtra("level", 0))
        assertEquals(R.anim.game_back_in, shadowOf(game).pendingTransitionEnterAnimationResourceId)
    }

    @Test
    fun theHandlersGameBranches() {
        val game = openGame()
        val dialog = Dialog(game).apply { show() }
        // Type 1, with the game as host, closes the given dialog and records one game event in
        // STATS.
        DialogClickListener(game, dialog, 1).onClick(game.binding.btnReset)
        assertFalse(dialog.isShowing)
        assertEquals(1, prefs("STATS").getInt(game.stats.gameCounter, 0))
    }
}
