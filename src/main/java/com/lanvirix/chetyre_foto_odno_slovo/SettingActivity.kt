/*
 * Shows the settings screen in portrait, with its row labels in the language stored under "lang"
 * in the LANG preferences. The push and sound icons are picked from the values GameDatabase
 * returns. Each tappable row, and the back button, gets its own listener object built from this
 * activity and a fixed integer code, so the activity holds no click handling itself. Pressing Back
 * plays a slide-in animation, and the window is kept in sticky immersive mode whenever it has
 * focus.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import game.GameDatabase
import j8.RowClickListener
import game.SettingsClickListener
import stats.StatsCounters
import k8.SettingBinding
import app.locale.LanguageStrings
import ui.handlers.ButtonClickListener
import ui.handlers.MenuClickListener
import ui.handlers.ViewClickListener

class SettingActivity : AppCompatActivity() {
    @JvmField
    val data = GameDatabase(this)
    @JvmField
    val imageLoader = ImageLoader(this)
    @JvmField
    val stats = StatsCounters(this)
    val strings = LanguageStrings()
    lateinit var binding: SettingBinding

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        // Binding
        binding = SettingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Language
        val sharedPreferences = getSharedPreferences("LANG", MODE_PRIVATE)
        // A missing preference reads as "en", and any stored code outside the twelve listed also
        // falls back to English, so every label below is set from exactly one language.
        when (sharedPreferences.getString("lang", "en")) {
            "en" -> strings.setEnglish()
            "ru" -> strings.setRussian()
            "ky" -> strings.setKyrgyz()
            "uk" -> strings.setUkrainian()
            "kk" -> strings.setKazakh()
            "tr" -> strings.setTurkish()
            "it" -> strings.setItalian()
            "de" -> strings.setGerman()
            "fr" -> strings.setFrench()
            "es" -> strings.setSpanish()
            "pt" -> strings.setPortuguese()
            "nl" -> strings.setDutch()
            else -> strings.setEnglish()
        }
        binding.backButton.text = strings.back
        binding.settingsText.text = strings.settings
        binding.notificationsText.text = strings.notifications
        binding.myGamesText.text = strings.myGames
        binding.submitIdeaText.text = strings.submitIdea
        binding.soundsText.text = strings.sounds

        // Firebase
        FirebaseAnalytics.getInstance(this)

        // Only a stored value of exactly 1 shows the "on" icon, and any other value, including 0,
        // shows "off". The sound row below follows the same rule.
        if (data.getPushSetting(2) == 1) {
            imageLoader.showDrawable(binding.img2, "ic_push_on")
        } else {
            imageLoader.showDrawable(binding.img2, "ic_push_off")
        }
        if (data.getSoundSetting(2) == 1) {
            imageLoader.showDrawable(binding.img6, "ic_sound_on")
        } else {
            imageLoader.showDrawable(binding.img6, "ic_sound_off")
        }

        // Each of the six views gets a separate listener instance, built from this activity and a
        // fixed integer code.
        binding.backButton.setOnClickListener(ButtonClickListener(this, 3))
        binding.extraLayout.setOnClickListener(MenuClickListener(this, 4))
        binding.myGamesLayout.setOnClickListener(MyGamesClickListener(this, 2))
        binding.submitIdeaLayout.setOnClickListener(SettingsClickListener(this, 1))
        binding.soundsLayout.setOnClickListener(ViewClickListener(this, 4))
        binding.notificationsLayout.setOnClickListener(RowClickListener(this, 1))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 as the exit animation gives this screen no exit animation of its own while the
        // previous screen slides in.
        overridePendingTransition(R.anim.back_left_in, 0)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        // The flags are only set when focus is gained, so they are applied again each time the
        // window comes back to the foreground.
        if (hasFocus) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}
