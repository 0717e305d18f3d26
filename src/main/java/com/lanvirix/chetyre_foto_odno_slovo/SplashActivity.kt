/*
 * Runs at launch in portrait and does its work synchronously in onCreate, before the next screen
 * starts. It passes the stored language code into GameDatabase. On the first launch that finds the
 * "update" flag unset, it copies six user values from LegacyDataStore into the USERDB preferences
 * and then into the database. Finally it opens MainActivity and finishes itself.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import game.GameDatabase
import j8.LegacyDataStore
import app.locale.LanguageStrings

class SplashActivity : AppCompatActivity() {
    val data = GameDatabase(this)
    val legacy: LegacyDataStore = LegacyDataStore(this)
    val strings: LanguageStrings = LanguageStrings()

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        // The layout is inflated without a parent.
        val view = layoutInflater.inflate(R.layout.splash, null, false)
        setContentView(view)

        FirebaseAnalytics.getInstance(this)

        // Every branch passes the stored value itself to setLanguage, and a missing preference
        // reads as "en". A code that is not listed, such as "xx", reaches the final branch and is
        // passed through unchanged, not replaced by English.
        val sharedPreferences = getSharedPreferences("LANG", MODE_PRIVATE)
        val lang = sharedPreferences.getString("lang", "en")
        if (lang == "ru") {
            data.setLanguage(sharedPreferences.getString("lang", "ru").toString())
        } else if (lang == "de") {
            data.setLanguage(sharedPreferences.getString("lang", "de").toString())
        } else if (lang == "es") {
            data.setLanguage(sharedPreferences.getString("lang", "es").toString())
        } else if (lang == "fr") {
            data.setLanguage(sharedPreferences.getString("lang", "fr").toString())
        } else if (lang == "it") {
            data.setLanguage(sharedPreferences.getString("lang", "it").toString())
        } else if (lang == "kk") {
            data.setLanguage(sharedPreferences.getString("lang", "kk").toString())
        } else if (lang == "ky") {
            data.setLanguage(sharedPreferences.getString("lang", "ky").toString())
        } else if (lang == "nl") {
            data.setLanguage(sharedPreferences.getString("lang", "nl").toString())
        } else if (lang == "pt") {
            data.setLanguage(sharedPreferences.getString("lang", "pt").toString())
        } else if (lang == "tr") {
            data.setLanguage(sharedPreferences.getString("lang", "tr").toString())
        } else if (lang == "uk") {
            data.setLanguage(sharedPreferences.getString("lang", "uk").toString())
        } else {
            data.setLanguage(sharedPreferences.getString("lang", "en").toString())
        }

        val userPrefs = getSharedPreferences("USERDB", MODE_PRIVATE)
        // The flag is put and applied in the same batch as the six values, so any later launch
        // sees it set and skips this whole block.
        if (!userPrefs.getBoolean("update", false)) {
            val edit = userPrefs.edit()
            // Each value is read by key from the legacy store and converted to Int before being
            // put. The order of the puts does not matter, since apply() commits them together.
            edit.putInt("level", legacy.read("level").toInt())
            edit.putInt("coin", legacy.read("coin").toInt())
            edit.putInt("sound", legacy.read("sound").toInt())
            edit.putInt("comment", legacy.read("comment").toInt() )
            edit.putInt("premium", legacy.read("premium").toInt())
            edit.putInt("lesson", legacy.read("lesson").toInt())
            edit.putBoolean("update", true)
            edit.apply()

            // apply() updates the in-memory preferences at once, so these getInt calls return the
            // values just put rather than the default 0. Each value is then written as a string
            // into the "user" table, with "1" as the last argument.
            data.update("user", "level", userPrefs.getInt("level", 0).toString(), "1")
            data.update("user", "coin", userPrefs.getInt("coin", 0).toString(), "1")
            data.update("user", "sound", userPrefs.getInt("sound", 0).toString(), "1")
            data.update("user", "comment", userPrefs.getInt("comment", 0).toString(), "1")
            data.update("user", "premium", userPrefs.getInt("premium", 0).toString(), "1")
            data.update("user", "lesson", userPrefs.getInt("lesson", 0).toString(), "1")
        }
        // Calling finish() after startActivity removes this screen from the back stack, so Back
        // from MainActivity does not return here.
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.back_left_in, 0)
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView: View = window.decorView
        if (hasFocus) {
            // Sticky immersive mode hides the status and navigation bars, which reappear only
            // briefly after a swipe. The flags are reapplied on each focus gain so the bars stay
            // hidden after dialogs or app switches.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}
