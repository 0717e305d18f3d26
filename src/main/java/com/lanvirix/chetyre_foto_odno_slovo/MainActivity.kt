/*
 * Runs the game's main menu screen. On creation it locks the screen to portrait, inflates the
 * layout, picks UI strings and a flag image from the saved language code, wires the menu buttons
 * to their listeners, shows the current level's four pictures and title, and starts a user consent
 * info request. Level data come from GameDatabase and pictures are drawn by ImageLoader, both
 * built with this activity. Changing the language saves the new code, hands over to SplashActivity
 * and finishes this screen. While the window has focus, it is kept in sticky immersive full
 * screen.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.ActivityMainBinding
import game.GameDatabase
import game.SettingsClickListener
import stats.StatsCounters
import handlers.InfoClickListener
import ui.handlers.MenuClickListener
import com.applovin.exoplayer2.a.j_2 as ConsentFormLoadListener
import com.applovin.exoplayer2.i.n_2 as ConsentFormErrorListener
import app.locale.LanguageStrings

class MainActivity : AppCompatActivity() {
    /**
     * Created with the activity as context when the object is constructed, before onCreate runs,
     * as are stats and database below.
     */
    val imageLoader = ImageLoader(this@MainActivity)
    @JvmField
    val stats       = StatsCounters(this@MainActivity)
    @JvmField
    val database    = GameDatabase(this@MainActivity)
    /**
     * Set in onCreate before any method touches a view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var consentInformation: ConsentInformation
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    val localizedStrings = LanguageStrings()
    fun showWordTitle() {
        // Reads the level stored under DEFAULT_ID, which ImageLoader.numberText turns into display
        // text.
        val level =
            database.level(DEFAULT_ID)
        // A missing level sets the text to null, which leaves the title blank.
        binding.wordTitle.text = level?.let { imageLoader.numberText(it) }
    }
    fun loadImages() {
        // The level number is used as the word id for the lookup in the word table.
        val wordId = database.level(DEFAULT_ID).toString()
        val imageName = database.query(
            table = "word",
            column = "image",
            clause = "WHERE id = $wordId"
        )
        // The same image name goes to all four views, each with its own suffix: top left, top
        // right, bottom left, then bottom right.
        imageLoader.showPicture(binding.imgLT, imageName, "1")
        imageLoader.showPicture(binding.imgRT, imageName, "2")
        imageLoader.showPicture(binding.imgLB, imageName, "3")
        imageLoader.showPicture(binding.imgRB, imageName, "4")
    }
    fun loadConsentForm() {
        // This editor is handed to the load listener and then committed with apply.
        val editor = getSharedPreferences("GDPR", MODE_PRIVATE).edit()
        val success = ConsentFormLoadListener(this, editor, 3)
        val failure = ConsentFormErrorListener(this, 0)
        UserMessagingPlatform.loadConsentForm(this, success, failure)
        editor.apply()
    }
    fun changeLanguage(lang: String) {
        val editor = getSharedPreferences("LANG", MODE_PRIVATE).edit()
        editor.putString("lang", lang)
        editor.apply()
    
        // An invisible play button receives no taps while the splash screen starts.
        binding.loadingView.visibility = View.VISIBLE
        binding.playButton.visibility = View.INVISIBLE
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.languages_slide_in_bottom, 0)
        // Finishing removes this instance from the back stack, so Back from the splash does not
        // return to the screen built with the old language.
        finish()
    }
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Back uses the same slide-in animation as a language change.
        overridePendingTransition(R.anim.languages_slide_in_bottom, 0)
    }
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sp = getSharedPreferences("LANG", MODE_PRIVATE)
        // A code with no case here, including the default "en", falls through to English.
        when (sp.getString("lang", "en")) {
            "de" -> localizedStrings.setGerman()
            "es" -> localizedStrings.setSpanish()
            "fr" -> localizedStrings.setFrench()
            "it" -> localizedStrings.setItalian()
            "ru" -> localizedStrings.setRussian()
            "tr" -> localizedStrings.setTurkish()
            "uk" -> localizedStrings.setUkrainian()
            "pt" -> localizedStrings.setPortuguese()
            "nl" -> localizedStrings.setDutch()
            "ky" -> localizedStrings.setKyrgyz()
            "kk" -> localizedStrings.setKazakh()
            else -> localizedStrings.setEnglish()
        }
        binding.playButton.text = localizedStrings.play
        binding.gameTitle.text = localizedStrings.gameTitle
        binding.settingsButton.text = localizedStrings.settings
        binding.languageName.text = localizedStrings.languageName
        // This reads the same key a second time. A code handled in the block above but missing
        // here would show flag_usa beside that language's strings.
        val flag = when (sp.getString("lang", "en")) {
            "ru" -> "flag_russia"
            "de" -> "flag_germany"
            "es" -> "flag_spain"
            "fr" -> "flag_france"
            "it" -> "flag_italy"
            "tr" -> "flag_turkey"
            "uk" -> "flag_ukraine"
            "pt" -> "flag_portugal"
            "nl" -> "flag_netherlands"
            "ky" -> "flag_kyrgyzstan"
            "kk" -> "flag_kazakhstan"
            else -> "flag_usa"
        }
        imageLoader.showDrawable(binding.langImage, flag)
        FirebaseAnalytics.getInstance(this)
        binding.playButton.setOnClickListener(MenuClickListener(this, 3))
        binding.settingsButton.setOnClickListener(SettingsClickListener(this, 0))
        binding.infoLayout.setOnClickListener(InfoClickListener(this))
        // registerForActivityResult must run before the activity is started, which is why it sits
        // in onCreate.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))
        // Both calls read database.level(DEFAULT_ID), so the pictures and the title belong to the
        // same level.
        loadImages(); showWordTitle()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The GDPR answer is stored as "yes" on every creation, before the consent update is
        // requested.
        val gdpr = getSharedPreferences("GDPR", MODE_PRIVATE).edit()
        gdpr.putString("answer", "yes")
        gdpr.apply()
        val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentRequestUpdate = ConsentUpdateListener(this)
        consentInformation.requestConsentInfoUpdate(this, parameters, consentRequestUpdate, ConsentErrorListener())
        // Enabled only when stored setting 2 equals 1; any other value, such as 0, disables it.
        CASApplication.setEnabled(database.getSetting(2) == 1)
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        // The flags are set only when the window gains focus; losing focus leaves them unchanged.
        if (hasFocus) decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN +
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE +
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN +
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION +
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION +
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
    companion object {
        /**
         * Key passed to database.level to fetch the current level.
         */
        const val DEFAULT_ID = 0
    }
}
