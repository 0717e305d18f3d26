/*
 * Robolectric tests of the settings screen, reached the way a user reaches it: openSettings opens
 * the menu through the splash, clicks Settings and builds SettingActivity from the intent the menu
 * started. Each test covers one row. The toggle tests prove persistence by opening a second
 * settings instance and checking that it shows the same icon, rather than trusting the first
 * screen's redraw. Link and idea rows are checked by the action and data of the intent they start,
 * and Back by finishing, its animation and the STATS counter.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.content.Intent
import app.locale.LanguageStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens the settings from the menu's Settings button. */
fun openSettings(): SettingActivity {
    val menu = openMenu()
    menu.binding.settingsButton.performClick()
    // Building from the menu's own intent keeps whatever extras the menu passes to settings.
    return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun labelsAreInTheStoredLanguage() {
        prefs("LANG").edit().putString("lang", "de").apply()
        val settings = openSettings()
        // The expected strings come from setGerman directly, so this also checks that the stored
        // code "de" selects those same strings.
        val german = LanguageStrings().apply { setGerman() }
        assertEquals(german.settings, settings.binding.settingsText.text.toString())
        assertEquals(german.notifications, settings.binding.notificationsText.text.toString())
        assertEquals(german.sounds, settings.binding.soundsText.text.toString())
        assertEquals(german.back, settings.binding.backButton.text.toString())
    }

    @Test
    fun theNotificationsRowTogglesAndStays() {
        val settings = openSettings()
        // Notifications start switched on in a fresh install.
        assertEquals("ic_push_on", imageName(settings.binding.img2))
        settings.binding.notificationsLayout.performClick()
        assertEquals("ic_push_off", imageName(settings.binding.img2))
        // A second instance reads only stored state, so showing ic_push_off there proves the click
        // was saved and not merely drawn.
        assertEquals("ic_push_off", imageName(openSettings().binding.img2))
        settings.binding.notificationsLayout.performClick()
        assertEquals("ic_push_on", imageName(settings.binding.img2))
    }

    @Test
    fun theSoundsRowTogglesAndStays() {
        val settings = openSettings()
        assertEquals("ic_sound_on", imageName(settings.binding.img6))
        settings.binding.soundsLayout.performClick()
        // The fresh instance is opened before the first one is checked again; it shows
        // ic_sound_off, so the change was stored.
        assertEquals("ic_sound_off", imageName(openSettings().binding.img6))
        // With sounds off, the stored value read through getSoundSetting(2) is 0.
        assertEquals(0, settings.data.getSoundSetting(2))
        settings.binding.soundsLayout.performClick()
        // A second click on the same instance turns the icon back to ic_sound_on.
        assertEquals("ic_sound_on", imageName(settings.binding.img6))
    }

    @Test
    fun theLinkRowsOpenTheirPages() {
        val settings = openSettings()
        settings.binding.myGamesLayout.performClick()
        val games = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, games.action)
        // The link targets are string resources, so the test follows the resource rather than a
        // literal address.
        assertEquals(settings.getString(R.string.my_games_link), games.dataString)
        settings.binding.extraLayout.performClick()
        val extra = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, extra.action)
        assertEquals(settings.getString(R.string.extra_link), extra.dataString)
    }

    @Test
    fun submitIdeaWritesAnEmail() {
        val settings = openSettings()
        settings.binding.submitIdeaLayout.performClick()
        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent carries no recipient; only the subject, in the current language, is
        // filled in.
        assertEquals("mailto:", mail.dataString)
        assertEquals(settings.strings.submitIdea, mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun backRecordsAndReturnsToTheMenu() {
        val settings = openSettings()
        settings.binding.backButton.performClick()
        assertTrue(settings.isFinishing)
        assertEquals(R.anim.back_left_in, shadowOf(settings).pendingTransitionEnterAnimationResourceId)
        // One Back press adds 1 to the STATS entry whose key is menuCounter.
        assertEquals(1, prefs("STATS").getInt(settings.stats.menuCounter, 0))
    }
}
