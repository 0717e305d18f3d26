/*
 * Robolectric tests that drive the main menu through the real launch path: openMenu builds
 * SplashActivity, takes the intent it started and builds MainActivity from it, so each test sees
 * whatever the splash prepared. Tests pick a case by seeding preference files such as DATA, LANG
 * or ump before opening, and afterwards read USERDB, GDPR or LANG to check what the activities
 * stored. imageName turns an ImageView back into its drawable's resource entry name, so assertions
 * compare names rather than bitmaps. Clicks go through the view binding, and their effect is read
 * from the next started intent, the latest dialog or a delivered result.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import app.locale.LanguageStrings
import game.GameDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Opens the menu as the app does: through the splash, which copies the legacy values first. */
fun openMenu(): MainActivity {
    // setup() runs create, start and resume, so by the time the shadow is queried the splash has
    // already started its next activity.
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // Building MainActivity from this exact intent keeps any extras the splash attached.
    val next = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/**
 * Returns the application's private preferences file of this name, the same store the activities
 * read, so a test can seed it or inspect it.
 */
fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * createdFromResId is the resource id Robolectric recorded when the drawable was loaded, so this
 * only works for images that were set from a resource.
 */
fun imageName(view: ImageView): String = view.resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId)

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @Test
    fun launchCopiesTheLegacyValuesOnceAndOpensTheMenu() {
        // The legacy values are stored as strings, and the assertions below expect them back as
        // integers after the copy.
        prefs("DATA").edit().putString("level", "2").putString("coin", "70").apply()
        val menu = openMenu()
        // The "update" flag in USERDB marks that the legacy copy has been done.
        assertTrue(prefs("USERDB").getBoolean("update", false))
        assertEquals(2, menu.database.level(0))
        assertEquals(70, menu.database.coins(0))
        // The legacy level is changed after the first launch; because the second launch must not
        // copy again, level(0) still returns 2.
        prefs("DATA").edit().putString("level", "3").apply()
        openMenu()
        assertEquals(2, menu.database.level(0))
    }

    @Test
    fun menuShowsTheStoredLanguageAndTheCurrentLevel() {
        // Each stored code is paired with the flag it should show; "xx" is not a known code and
        // expects the same flag as "en".
        val flags = mapOf(
            "ru" to "flag_russia", "de" to "flag_germany", "es" to "flag_spain", "fr" to "flag_france",
            "it" to "flag_italy", "tr" to "flag_turkey", "uk" to "flag_ukraine", "pt" to "flag_portugal",
            "nl" to "flag_netherlands", "ky" to "flag_kyrgyzstan", "kk" to "flag_kazakhstan", "en" to "flag_usa", "xx" to "flag_usa"
        )
        for ((code, flag) in flags) {
            prefs("LANG").edit().putString("lang", code).apply()
            val menu = openMenu()
            // The expected texts come from LanguageStrings set to the same code, so the test
            // checks the wiring, not the translations themselves.
            val strings = LanguageStrings().apply { setLanguage(code) }
            assertEquals(strings.play, menu.binding.playButton.text.toString())
            assertEquals(strings.gameTitle, menu.binding.gameTitle.text.toString())
            assertEquals(strings.languageName, menu.binding.languageName.text.toString())
            assertEquals(flag, imageName(menu.binding.langImage))
        }
        // LANG still holds "xx" from the loop's last pass, so "English" here shows the fallback; a
        // fresh database starts at word 1 with image sun_1.
        val menu = openMenu()
        assertEquals("English", menu.binding.languageName.text.toString())
        assertEquals("sun_1", imageName(menu.binding.imgLT))
        assertEquals("1", menu.binding.wordTitle.text.toString())
    }

    @Test
    fun theConsentFormIsShownWhenRequiredAndTheAnswerRecorded() {
        openMenu()
        // With fresh preferences the form counts as required, and the test expects the toast and
        // the stored answer "yes".
        assertTrue(ShadowToast.shownToastCount() > 0 && ShadowToast.showedToast("yes GDPR"))
        assertEquals("yes", prefs("GDPR").getString("answer", null))
        // consent that is not required is recorded as "no"
        prefs("ump").edit().putInt("status", 1).apply()
        openMenu()
        assertEquals("no", prefs("GDPR").getString("answer", null))
    }

    @Test
    fun theLanguageChooserSavesTheCodeAndRestarts() {
        val menu = openMenu()
        menu.binding.infoLayout.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // The dialog's content holds one ViewGroup whose children are the language rows, each
        // tagged with its code; the row tagged "ru" is clicked.
        val list = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag == "ru" }.performClick()
        assertEquals("ru", prefs("LANG").getString("lang", null))
        // Choosing a language restarts from SplashActivity and finishes the menu, so the new
        // language is applied along the same path as a cold launch.
        assertEquals(SplashActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun playOpensTheGameAndItsLevelRefreshesTheMenu() {
        val menu = openMenu()
        menu.binding.playButton.performClick()
        // Play starts GameActivity for a result, which is what lets receiveResult deliver the
        // level below.
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(GameActivity::class.java.name, started.intent.component!!.className)
        menu.database.level(1)
        // The result's "level" extra of 2 drives the refresh: the menu then shows word title "2"
        // and image water_1.
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("level", 2))
        assertEquals("water_1", imageName(menu.binding.imgLT))
        assertEquals("2", menu.binding.wordTitle.text.toString())
    }

    @Test
    fun playOpensTheFinishPastTheLastWord() {
        val menu = openMenu()
        // Setting the level to the "word" limit makes Play start FinishActivity with a plain start
        // rather than for a result.
        menu.database.level(menu.database.getLimit("word"))
        menu.binding.playButton.performClick()
        assertEquals(FinishActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun backFinishesTheMenu() {
        val menu = openMenu()
        menu.onBackPressed()
        assertTrue(menu.isFinishing)
        // Back both finishes the menu and sets languages_slide_in_bottom as the enter animation.
        assertEquals(R.anim.languages_slide_in_bottom, shadowOf(menu).pendingTransitionEnterAnimationResourceId)
    }
}
