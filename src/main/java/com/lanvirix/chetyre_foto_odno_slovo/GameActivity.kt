/*
 * Runs one level of a four-picture word puzzle: four images hint at a word, and the player fills
 * its cells from up to 14 letter buttons. Board state lives in GameDatabase. db.level(0) is read
 * as the current level, and the row with that id in the table named by buttonPrefix stores, for
 * each button i, its letter (txt_i), its state val_i (0 on the keyboard, 1 placed by the player, 2
 * placed by a hint), its occupied cell let_i and its correct cell key_i. refreshBoard rebuilds
 * every view from that row. Letter taps, revealLetter and onFreeHint change the row and the views
 * together, then call checkWord, which shows the win screen and calls db.level(1). A scripted
 * tutorial, picture zoom animations, ads, analytics and review prompts sit on top of this loop.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.GameBinding
import game.GameDatabase
import stats.StatsCounters
import app.locale.LanguageStrings
import ui.handlers.ButtonClickListener
import ui.handlers.ImageClickListener
import ui.handlers.MenuClickListener
import java.util.Random

/**
 * Deprecation warnings are suppressed for the whole class, which relies on onBackPressed,
 * overridePendingTransition and the systemUiVisibility flags.
 */
@Suppress("DEPRECATION")
class GameActivity : AppCompatActivity(), g2.AdListener {

    lateinit var binding: GameBinding
    @JvmField
    val stats = StatsCounters(this)
    val strings = LanguageStrings()
    val imageLoader = ImageLoader(this)
    /**
     * The picture zoom animation in progress. Zoom-in and zoom-out in flyToBoard share it: each
     * cancels the previous one and clears this field when it ends or is cancelled.
     */
    var runningAnimator: Animator? = null
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null
    var analytics: FirebaseAnalytics? = null
    @JvmField
    val db = GameDatabase(this)
    @JvmField
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Created in onCreate, but attached to the screen only when setting 2 is not 1.
     */
    lateinit var bannerView: h2.BannerAdView
    /**
     * Language-specific table names. onCreate sets both from the saved language before
     * refreshBoard and setupImageClicks query them, and falls back to English for unknown codes.
     */
    var wordPrefix = "word_en"
    var buttonPrefix = "button_en"
    /**
     * The number of word cells and letter buttons that every loop walks. letterViewId and
     * letterButtonId map only 1..14, so any larger value would reach their 0 branch.
     */
    @JvmField
    val letterCount = 14
    /**
     * Duration in milliseconds of each picture zoom direction in flyToBoard.
     */
    val animDuration = 200

    /**
     * Hands the current level back to the caller under the "level" extra with RESULT_OK, then
     * finishes and plays game_back_in as the entering animation.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("level", db.level(0))
        setResult(RESULT_OK, resultIntent)
        super.onBackPressed()
        overridePendingTransition(R.anim.game_back_in, 0)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = GameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sharedPreferences = getSharedPreferences("LANG", MODE_PRIVATE)
        // Chooses the UI strings from the "lang" preference, with a missing or unknown code
        // falling back to English. The labels set just below read from strings, so this choice
        // must come first.
        when (sharedPreferences?.getString("lang", "en")) {
            "ru" -> strings.setRussian()
            "en" -> strings.setEnglish()
            "es" -> strings.setSpanish()
            "de" -> strings.setGerman()
            "fr" -> strings.setFrench()
            "it" -> strings.setItalian()
            "pt" -> strings.setPortuguese()
            "nl" -> strings.setDutch()
            "tr" -> strings.setTurkish()
            "kk" -> strings.setKazakh()
            "ky" -> strings.setKyrgyz()
            "uk" -> strings.setUkrainian()
            else -> strings.setEnglish()
        }

        binding.btnBack.text = strings.back
        binding.tvLevelTitle.text = strings.level
        binding.tvRight.text = strings.right
        binding.tvFiveCoins.text = strings.fiveCoins
        binding.btnNext.text = strings.next
        binding.tvFiftyCoins.text = strings.fiftyCoins
        binding.btnAdvertising.text = strings.advertising
        binding.tvReward.text = strings.reward
        binding.tvReturnLetterHint.text = strings.returnLetterHint
        binding.tvEnterWordHint.text = strings.enterWordHint

        analytics = FirebaseAnalytics.getInstance(this)

        com.velvovik.sdk.base.MainThread.postNow(com.velvovik.internal.CurrentActivity(this))
        // Registers this activity for ad load callbacks (onAdLoaded, onAdFailedToLoad). onDestroy
        // removes it again, so the listener list does not keep a destroyed activity.
        CASApplication.manager?.getLoadListeners()?.add(this)

        bannerView = h2.BannerAdView(this)
        // A second read of the same preference chooses the word and button tables. Both prefixes
        // must be set before refreshBoard runs, because every query there uses them.
        when (sharedPreferences?.getString("lang", "en")) {
            "ru" -> {
                wordPrefix = "word_ru"
                buttonPrefix = "button_ru"
            }
            "en" -> {
                wordPrefix = "word_en"
                buttonPrefix = "button_en"
            }
            "es" -> {
                wordPrefix = "word_es"
                buttonPrefix = "button_es"
            }
            "de" -> {
                wordPrefix = "word_de"
                buttonPrefix = "button_de"
            }
            "fr" -> {
                wordPrefix = "word_fr"
                buttonPrefix = "button_fr"
            }
            "it" -> {
                wordPrefix = "word_it"
                buttonPrefix = "button_it"
            }
            "pt" -> {
                wordPrefix = "word_pt"
                buttonPrefix = "button_pt"
            }
            "nl" -> {
                wordPrefix = "word_nl"
                buttonPrefix = "button_nl"
            }
            "tr" -> {
                wordPrefix = "word_tr"
                buttonPrefix = "button_tr"
            }
            "kk" -> {
                wordPrefix = "word_kk"
                buttonPrefix = "button_kk"
            }
            "ky" -> {
                wordPrefix = "word_ky"
                buttonPrefix = "button_ky"
            }
            "uk" -> {
                wordPrefix = "word_uk"
                buttonPrefix = "button_uk"
            }
            else -> {
                wordPrefix = "word_en" // Значение по умолчанию
                buttonPrefix = "button_en"
            }
        }

        // Builds the board for the current level. refreshBoard also calls setupImageClicks at its
        // end, so the next line sets the same listeners again.
        refreshBoard()
        setupImageClicks()

        binding.btnHelp.setOnClickListener { onFreeHint() }
        binding.btnReset.setOnClickListener(MenuClickListener(this, 2))
        // Hides the win screen and rebuilds the board. The rebuild makes the letter listeners
        // capture the level read after the win.
        binding.btnNext.setOnClickListener {
            showWin(false)
            refreshBoard()
        }
        // Asks CASApplication.manager to load an ad, with a RewardAdListener receiving its
        // callbacks.
        binding.btnAdvertising.setOnClickListener {
            CASApplication.manager?.loadAd(this, RewardAdListener(this))
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        // Shares the text of tvLevel, which refreshBoard fills with the current level number.
        binding.tvShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, binding.tvLevel.text.toString())
            startActivity(Intent.createChooser(shareIntent, null))
        }
        binding.btnShop.setOnClickListener(ButtonClickListener(this, 2))
        // Runs after all listeners are set, so the tutorial's disabling of controls is the last
        // state applied.
        showPointer()

        // Registered during onCreate, as the activity result API requires this before the activity
        // starts. onFreeHint launches ShopActivity through it when coins are short, and
        // ShopResultHandler receives the result.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ShopResultHandler(this, 9)
        )

        // logEvent dereferences analytics with !!, so the instance must be in place before the
        // first event is logged.
        analytics = FirebaseAnalytics.getInstance(this)
        logEvent("Open_Game")


        val adsDisabled = db.getSetting(2)

        // When setting 2 equals 1, no banner is added. Any other value, or no value, adds the
        // banner with match-parent bounds over the content, and its gravity keeps the ad at the
        // bottom centre.
        if (adsDisabled == null || adsDisabled != 1) {
            // Добавляем баннер
            bannerView.apply {
                setGravity(Gravity.BOTTOM or Gravity.CENTER)
                setSize(ads.AdSize.fittingScreen(this@GameActivity))
            }
            addContentView(bannerView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    override fun onDestroy() {
        // Undoes the listener registration made in onCreate before the activity goes away.
        CASApplication.manager?.getLoadListeners()?.remove(this)
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        // Immersive full-screen flags are set again each time the window gains focus, for example
        // after returning from the shop or the share chooser.
        if (hasFocus) { // чтобы изменения делать только при появлении окна
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            // Set the content to appear under the system bars so that the
                            // content doesn't resize when the system bars hide and show.
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            // Hide navigation bar
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or

                            // Hide status bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }
    }


    /**
     * Tutorial step from db.tutorialStep(0): 0 leaves only the first letter button active and
     * points at it, 1 points at the word cells, 2 restores every control.
     */
    fun showPointer() {
        when (db.tutorialStep(0)) {
            0 -> {
                // Buttons 2..14 are dimmed and disabled, so the first tap can land only on button
                // 1. The letter listener in refreshBoard then moves the tutorial on and calls this
                // method again.
                for (i in 2..letterCount) {
                    setButtonEnabled(findViewById(letterButtonId(i)), false)
                }
                setButtonEnabled(binding.btnHelp, false)
                setButtonEnabled(binding.btnShop, false)
                setButtonEnabled(binding.btnReset, false)
                setButtonEnabled(binding.tvShare, false)
                setButtonEnabled(binding.tvBtn01, true)
                setPulse(binding.imgPointerButton, true)
                binding.tvEnterWordHint.visibility = View.VISIBLE
            }

            1 -> {
                // Removes the pointer from the letter buttons and points at the word cells, where
                // a tap sends a letter back through revealLetter.
                setPulse(binding.imgPointerButton, false)
                binding.tvEnterWordHint.visibility = View.GONE
                setPulse(binding.imgPointerLetter, true)
                binding.tvReturnLetterHint.visibility = View.VISIBLE
            }

            2 -> {
                setPulse(binding.imgPointerLetter, false)
                binding.tvReturnLetterHint.visibility = View.GONE
                // The tool buttons are restored to full alpha and made clickable, the same result
                // setButtonEnabled(view, true) would give.
                binding.btnHelp.alpha = 1f
                binding.btnHelp.isClickable = true
                binding.btnShop.alpha = 1f
                binding.btnShop.isClickable = true
                binding.btnReset.alpha = 1f
                binding.btnReset.isClickable = true
                binding.tvShare.alpha = 1f
                binding.tvShare.isClickable = true
                for (i in 2..letterCount) {
                    setButtonEnabled(findViewById(letterButtonId(i)), true)
                }
                db.tutorialStep(3)
            }
        }
    }

    /**
     * Returns the current level's word from the language table, or null when db.level(0) has no
     * value.
     */
    fun targetWord(): String? {
        val word = db.level(0)
        return word?.let { db.getWord(it, wordPrefix) }
    }

    /**
     * With at least 50 coins, puts one correct letter into a random cell that no hint has filled
     * yet. Otherwise it opens the shop. Candidates are buttons in state 0 or 1 whose key_i is not
     * "0", so letters already placed by a hint are never chosen again.
     */
    fun onFreeHint() {
        val coins = db.coins(0) ?: return
        if (coins >= 50) {
            val vacant = ArrayList<String>()
            val number = db.level(0)
            for (i in 1..letterCount) {
                // Each column comes from its own query on the level's row. A missing val_i comes
                // back null and fails the state test, so that button is not a candidate.
                val valueStr = db.query(buttonPrefix, "val_$i", "WHERE id = $number")
                val keyStr = db.query(buttonPrefix, "key_$i", "WHERE id = $number")

                if ((valueStr == "0" || valueStr == "1") && keyStr != "0") {
                    vacant.add(keyStr.toString())
                }
            }

            val n = vacant.size
            if (n > 0) {
                // The chosen key is itself the target cell number. Example: vacant = ["2", "5",
                // "7"] and nextInt(3) = 1 picks cell 5. With a single candidate, it is taken
                // directly.
                val targetCell = if (n != 1) vacant[Random().nextInt(n)].toInt() else vacant[0].toInt()

                // First frees the chosen cell: whichever button currently sits in targetCell goes
                // back to val 0.
                for (i in 1..letterCount) {
                    val placedStr = db.query(buttonPrefix, "let_$i", "WHERE id = $number")
                    // let_i holds the cell a button sits in, and 0 when it is on the keyboard.
                    val placedCell = placedStr?.toInt()
                    val txt = db.query(buttonPrefix, "txt_$i", "WHERE id = $number")

                    if (placedCell == targetCell) {
                        val button = findViewById<TextView>(letterButtonId(i))
                        button.text = txt
                        button.alpha = 1f
                        db.update(buttonPrefix, "val_$i", "0", "$number")
                        db.update(buttonPrefix, "let_$i", "0", "$number")
                        break
                    }
                }

                // Then the button whose key is targetCell is moved into that cell as val 2. For
                // example, with targetCell 3, if button 5 sits in cell 3 it returns, and the button
                // with key_i 3 takes the cell and becomes hidden.
                for (i in 1..letterCount) {
                    val cell = db.query(buttonPrefix, "key_$i", "WHERE id = $number")
                    val cellNum = cell?.toInt()
                    val txt = db.query(buttonPrefix, "txt_$i", "WHERE id = $number")

                    if (cellNum == targetCell) {
                        // A letter that the player placed in another cell leaves that cell empty.
                        val old = db.query(buttonPrefix, "let_$i", "WHERE id = $number")?.toInt() ?: 0
                        if (old in 1..letterCount) {
                            val oldView = findViewById<TextView>(letterViewId(old))
                            oldView.text = ""
                            oldView.setBackgroundResource(R.drawable.cell_empty)
                        }
                        val button = findViewById<TextView>(letterButtonId(i))
                        button.text = ""
                        button.alpha = 0f
                        db.update(buttonPrefix, "val_$i", "2", "$number")
                        // State 2 marks the letter as placed by a hint. refreshBoard draws it with
                        // cell_hint, and revealLetter will not send it back.
                        db.update(buttonPrefix, "let_$i", "$targetCell", "$number")
                        val cellView = findViewById<TextView>(letterViewId(targetCell))
                        cellView.text = txt
                        cellView.setBackgroundResource(R.drawable.cell_hint)
                        break
                    }
                }

                // A hint can complete the word, so the board is checked right after the letter is
                // placed.
                checkWord()
                stats.record(stats.hintUsed, db.getSetting(2).toString())
            }

            db.coins(-50)
            updateCoins()
            stats.record(stats.coinsSpent, db.getSetting(2).toString())
        } else {
            // With fewer than 50 coins, the shop opens, and ShopResultHandler registered in
            // onCreate handles its result.
            launcher?.launch(Intent(this, ShopActivity::class.java))
        }
    }

    /**
     * Redraws the whole level from the database: word cells sized to the word, letter buttons in
     * their saved states, the four pictures, coins, the level label and the click listeners. Views
     * are reset first, so calling it again after any change gives the same screen.
     */
    fun refreshBoard() {
        val word = targetWord()
        for (i in 1..letterCount) {
            findViewById<TextView>(letterViewId(i)).apply {
                text = ""
                visibility = View.GONE
            }
        }
        word?.let {
            // Cell i+1 mirrors character i of the word. A space gets "-" and stays invisible: it
            // keeps the gap, firstEmptySlot skips it and checkWord strips it. Cells past the
            // word's length stay GONE. Example: "ICE CREAM" shows cells 1..3 and 5..9, with cell 4
            // holding "-".
            for (i in it.indices) when (it[i].toString()) {
                " " -> {
                    findViewById<TextView>(letterViewId(i + 1)).apply {
                        text = "-"
                        visibility = View.INVISIBLE
                    }
                }

                else -> findViewById<TextView>(letterViewId(i + 1)).visibility = View.VISIBLE
            }
        }

        // Every button is reset to full alpha and no text before its saved state is applied, so
        // states from the previous level do not leak through.
        for (i in 1..letterCount) {
            findViewById<TextView>(letterButtonId(i)).apply {
                alpha = 1f
                text = ""
            }
        }

        for (i in 1..letterCount) {
            val button = findViewById<TextView>(letterButtonId(i))
            val number = db.level(0)
            if (number != null) {
                val text = db.query(buttonPrefix, "txt_$i", "WHERE id = $number")
                val stateText = db.query(buttonPrefix, "val_$i", "WHERE id = $number")
                val state = stateText?.toInt()
                val cellText = db.query(buttonPrefix, "let_$i", "WHERE id = $number")
                val cell = cellText?.toInt()

                // State 0 shows the letter on its button. States 1 and 2 leave the button empty,
                // faded to 0.1 or fully hidden, and paint the letter into cell let_i with the
                // player or hint background. A null let_i leaves no cell painted.
                when (state) {
                    0 -> {
                        button.text = text
                    }
                    1 -> {
                        button.text = ""
                        button.alpha = 0.1f

                        val cellView = cell?.let { findViewById<TextView>(letterViewId(it)) }
                        cellView?.setBackgroundResource(R.drawable.cell_player)
                        cellView?.text = text
                    }
                    2 -> {
                        button.text = ""
                        button.alpha = 0f
                        val cellView = cell?.let { findViewById<TextView>(letterViewId(it)) }
                        cellView?.text = text
                        cellView?.setBackgroundResource(R.drawable.cell_hint)
                    }
                }
            }
        }

        val number = db.level(0).toString()
        // The picture name comes from the "word" table. The four quadrants load that same name
        // with the suffixes "1" to "4".
        val img = db.query("word", "image", "WHERE id = $number").toString()
        imageLoader.showPicture(binding.imgLT, img, "1")
        imageLoader.showPicture(binding.imgRT, img, "2")
        imageLoader.showPicture(binding.imgLB, img, "3")
        imageLoader.showPicture(binding.imgRB, img, "4")

        updateCoins()

        binding.tvLevel.text = db.level(0).toString()
        val level = db.level(0)
        // Listeners are rebuilt on each refresh because they capture level, read once here. Taps
        // therefore always update the row of the level shown by the last refresh.
        for (i in 1..letterCount) {
            val v = findViewById<TextView>(letterButtonId(i))
            v.setOnClickListener {
                // Moves the pressed letter into the first free cell of the word
                val slot = firstEmptySlot()
                // Nothing happens when every visible cell is filled (slot 0) or the button has no
                // letter left.
                if (slot != 0 && v.text.isNotEmpty()) {
                    val letterView = findViewById<TextView>(letterViewId(slot))
                    letterView.text = v.text
                    letterView.setBackgroundResource(R.drawable.cell_player)
                    v.text = ""
                    v.alpha = 0.1f
                    db.update(buttonPrefix, "val_$i", "1", "$level")
                    db.update(buttonPrefix, "let_$i", "$slot", "$level")
                    checkWord()
                    // Placing a letter ends the tutorial's first step.
                    if (db.tutorialStep(0) == 0) { db.tutorialStep(1); showPointer() }
                }
            }
        }
        // Tapping a cell passes its index and current text to revealLetter, which ignores empty
        // cells.
        for (i in 1..letterCount) {
            val v = findViewById<TextView>(letterViewId(i))
            v.setOnClickListener { revealLetter(i, v.text.toString()) }
        }
        setupImageClicks()
    }

    fun updateCoins() {
        // Formats the balance with imageLoader.numberText. The label gets no text when db.coins(0)
        // is null.
        binding.tvCoins.text = db.coins(0)?.let { imageLoader.numberText(it) }
    }

    fun setupImageClicks() {
        val number = db.level(0)
        // Three pictures open the zoom in flyToBoard with their quadrant number, while the
        // top-right one uses ImageClickListener.
        db.query("word", "image", "WHERE id = $number").toString().also {
            binding.imgLT.setOnClickListener { view -> flyToBoard(view, it, 1) }
            binding.imgRT.setOnClickListener(ImageClickListener(this, it, 1))
            binding.imgLB.setOnClickListener { view -> flyToBoard(view, it, 3) }
            binding.imgRB.setOnClickListener { view -> flyToBoard(view, it, 4) }
        }

    }

    /**
     * Concatenates the text of all 14 cells in order. Empty and GONE cells add nothing, and space
     * cells add "-".
     */
    fun currentWord(): String {
        var currentWord = ""
        for (i in 1..letterCount) {
            currentWord += findViewById<TextView>(letterViewId(i)).text
        }
        return currentWord
    }

    // Index of the first empty cell of the word, or 0 when every one is filled
    fun firstEmptySlot(): Int {
        val slots = listOf(
            binding.tvLet01, binding.tvLet02, binding.tvLet03, binding.tvLet04,
            binding.tvLet05, binding.tvLet06, binding.tvLet07, binding.tvLet08,
            binding.tvLet09, binding.tvLet10, binding.tvLet11, binding.tvLet12,
            binding.tvLet13, binding.tvLet14
        )
        for (i in slots.indices) {
            // The visibility test skips the invisible "-" cells and the GONE cells beyond the end
            // of the word.
            if (slots[i].text.isEmpty() && slots[i].visibility == View.VISIBLE) {
                return i + 1
            }
        }
        return 0
    }

    /**
     * Compares the board with the level's word only once every letter cell is filled. "-" is
     * dropped from the board text and spaces from the word, and a length mismatch means cells are
     * still empty, so the method returns. Example: the word "ICE CREAM" becomes "ICECREAM". With 7
     * letters placed nothing happens, and with 8 it either wins or reports an error.
     */
    fun checkWord() {

        val number = db.level(0)
        if (number != null) {
            var boardLetters = ""

            for (i in 1..currentWord().length) {
                if (currentWord()[i - 1].toString() != "-") {
                    boardLetters += currentWord()[i - 1]
                }
            }

            var wordLetters = ""
            for (i in 1..db.getWord(number, wordPrefix).length) {
                if (db.getWord(number, wordPrefix)[i - 1].toString() != " ") {
                    wordLetters += db.getWord(number, wordPrefix)[i - 1]
                }
            }

            if (boardLetters.length != wordLetters.length) {
                return
            }
            val isWinning = boardLetters == wordLetters

            if (isWinning) {
                showWin(true)
                // After db.level(1), level(0) is read again and compared with db.getLimit("word").
                // A value above that limit opens FinishActivity and finishes this screen.
                db.level(1)
                val maxWords = db.getLimit("word")
                val currWrd = db.level(0)
                if (currWrd!! > maxWords) {
                    startActivity(Intent(this, FinishActivity::class.java))
                    finish()
                }

                // Clears the player and hint backgrounds so the next level starts with plain
                // cells.
                for (i in 1..letterCount)
                    findViewById<TextView>(letterViewId(i)).setBackgroundResource(R.drawable.cell_empty)

                // number still holds the level just solved, so the review flow is requested after
                // levels 15, 25, 35 and so on up to 95, and after 100.
                if (number == 15)
                    requestReview()
                if (number == 25)
                    requestReview()
                if (number == 35)
                    requestReview()
                if (number == 45)
                    requestReview()
                if (number == 55)
                    requestReview()
                if (number == 65)
                    requestReview()
                if (number == 75)
                    requestReview()
                if (number == 85)
                    requestReview()
                if(number == 95)
                    requestReview()
                if(number == 100)
                    requestReview()

                val removeAds = db.getSetting(2)
                // Unless setting 2 is 1, an ad is loaded when the level read now is even and above
                // 5, for example 6, 8 or 10.
                if (removeAds == null || removeAds != 1) {
                    db.level(0)?.let {
                        if (it % 2 == 0 && it > 5) {

                            CASApplication.manager?.loadAd(this, RewardAdListener(this))

                        }
                    }
                }

            }

            else {
                // Reached only with a full board that does not match. The player sees a toast and
                // a shaking word row with red letters, and the wrong attempt is recorded.
                val message = getString(R.string.error_word)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

                stats.record(stats.wrongWord, db.getSetting(2).toString())
                val errorAnim = AnimationUtils.loadAnimation(this, R.anim.shake)

                binding.layoutWord.startAnimation(errorAnim)
                for (i in 1..letterCount) {
                    findViewById<TextView>(letterViewId(i)).setTextColor(Color.parseColor("#FFf75252"))
                }
                // The 400 ms alpha animation towards 1 on layoutWord is used to run
                // LetterColourReset when it ends.
                binding.layoutWord.animate()
                    .alpha(1f)
                    .setDuration(400)
                    .withEndAction(LetterColourReset(this, 14))
            }
        }
    }

    /**
     * Sends the letter in cell n back to its button. The button is found by let_i == n. Only state
     * 1 is undone, so hint letters in state 2 stay in place, and the loop stops at the first match
     * either way.
     */
    fun revealLetter(n: Int, txt: String) {
        if (txt.isNotEmpty()) {
            stats.record(stats.letterReturned, db.getSetting(2).toString())
            val cellView = findViewById<TextView>(letterViewId(n))
            val number = db.level(0)

            // number may be null here, in which case the queries run with "id = null" in their
            // condition.
            for (i in 1..letterCount) {
                val placedStr = db.query(buttonPrefix, "let_$i", "WHERE id = $number")
                val placedCell = placedStr?.toInt()

                if (placedCell == n) {
                    val buttonView = findViewById<TextView>(letterButtonId(i))
                    val stateText = db.query(buttonPrefix, "val_$i", "WHERE id = $number")
                    val state = stateText?.toInt()
                    val letterText = db.query(buttonPrefix, "txt_$i", "WHERE id = $number")
                    if (state == 1) {
                        cellView.text = ""
                        cellView.setBackgroundResource(R.drawable.cell_empty)
                        buttonView.text = letterText
                        buttonView.alpha = 1f
                        db.update(buttonPrefix, "val_$i", "0", "$number")
                        db.update(buttonPrefix, "let_$i", "0", "$number")
                        Log.d("MyLog", "val_$i -> 0")
                        Log.d("MyLog", "let_$i -> 0")
                        // Sending a letter back ends the tutorial's second step.
                        if (db.tutorialStep(0) == 1) { db.tutorialStep(1); showPointer() }

                    }
                    break
                }
            }
        }
    }

    /**
     * Maps a 1-based cell index to its view id, and any other n to 0. letterButtonId below does
     * the same for buttons, and both must follow the same numbering as the database columns.
     */
    fun letterViewId(n: Int): Int {
        return when (n) {
            1 -> binding.tvLet01.id
            2 -> binding.tvLet02.id
            3 -> binding.tvLet03.id
            4 -> binding.tvLet04.id
            5 -> binding.tvLet05.id
            6 -> binding.tvLet06.id
            7 -> binding.tvLet07.id
            8 -> binding.tvLet08.id
            9 -> binding.tvLet09.id
            10 -> binding.tvLet10.id
            11 -> binding.tvLet11.id
            12 -> binding.tvLet12.id
            13 -> binding.tvLet13.id
            14 -> binding.tvLet14.id
            else -> 0
        }
    }

    fun letterButtonId(n: Int): Int {
        return when (n) {
            1 -> binding.tvBtn01.id
            2 -> binding.tvBtn02.id
            3 -> binding.tvBtn03.id
            4 -> binding.tvBtn04.id
            5 -> binding.tvBtn05.id
            6 -> binding.tvBtn06.id
            7 -> binding.tvBtn07.id
            8 -> binding.tvBtn08.id
            9 -> binding.tvBtn09.id
            10 -> binding.tvBtn10.id
            11 -> binding.tvBtn11.id
            12 -> binding.tvBtn12.id
            13 -> binding.tvBtn13.id
            14 -> binding.tvBtn14.id
            else -> 0
        }
    }

    /**
     * The callback given to CASApplication.manager.loadAd by the Advertising button and after
     * wins. It holds only a context, used for the dialog built in onComplete.
     */
    class RewardAdListener(private val context: Context) : g2.AdCallback {
        private val type: ads.AdType = ads.AdType.Interstitial

        override fun onShowFailed(message: String) {
        }

        override fun onComplete() {
            // The reward dialog is built only when type equals ads.AdType.Rewarded. The remaining
            // callbacks take no action.
            if (type == ads.AdType.Rewarded) {
                AlertDialog.Builder(context)
                    .setPositiveButton("ok") { _, _ -> }
                    .setTitle("$type Ad complete")
                    .setMessage("You have been rewarded")
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }

        override fun onClicked() {}
        override fun onShown(ad: g2.AdUnitInfo) {}
        override fun onClosed() {}
    }

    /**
     * Turns tap handling of the 14 word cells on or off. showWin uses it so revealLetter cannot
     * fire while the win screen is up.
     */
    fun setLettersClickable(isClickable: Boolean) {
        binding.tvLet01.isClickable = isClickable
        binding.tvLet02.isClickable = isClickable
        binding.tvLet03.isClickable = isClickable
        binding.tvLet04.isClickable = isClickable
        binding.tvLet05.isClickable = isClickable
        binding.tvLet06.isClickable = isClickable
        binding.tvLet07.isClickable = isClickable
        binding.tvLet08.isClickable = isClickable
        binding.tvLet09.isClickable = isClickable
        binding.tvLet10.isClickable = isClickable
        binding.tvLet11.isClickable = isClickable
        binding.tvLet12.isClickable = isClickable
        binding.tvLet13.isClickable = isClickable
        binding.tvLet14.isClickable = isClickable
    }

    /**
     * Disabled controls are dimmed to 0.3 alpha and stop taking clicks. isEnabled is left
     * unchanged.
     */
    fun setButtonEnabled(button: View, enabled: Boolean) {
        if (!enabled) {
            button.isClickable = false
            button.alpha = 0.3f
        } else {
            button.isClickable = true
            button.alpha = 1f
        }
    }

    /**
     * Rotates view about its centre forever, one turn per duration milliseconds at a linear rate.
     * With start false, it clears any view animation and duration is ignored.
     */
    fun spin(duration: Int, view: View, start: Boolean) {
        when {
            start -> {
                val rotateAnimation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    this.duration = duration.toLong()
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
                view.startAnimation(rotateAnimation)
            }
            else -> view.clearAnimation()
        }
    }

    /**
     * Scales view between 0.8 and 1.1 on both axes, reversing forever, with 1 s per sweep. Passing
     * false hides the view.
     */
    fun setPulse(view: View, enabled: Boolean) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.1f)

        scaleX.apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        scaleY.apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        AnimatorSet().apply {
            duration = 1000
            play(scaleX).with(scaleY)
            if (enabled) {
                view.visibility = View.VISIBLE
                start()
            } else {
                view.visibility = View.GONE
                play(null)
                start()
            }
        }
    }

    /**
     * true dims the pictures and makes them unclickable, hides the play controls, shows the win
     * layouts with spinning stars (2 s per turn) and sun (8 s per turn), and records a solved
     * word. false undoes each visual change.
     */
    fun showWin(show: Boolean) {
        when (show) {
            true -> {
                binding.layoutPictures.alpha = 0.3f
                binding.imgLT.isClickable = false
                binding.imgRT.isClickable = false
                binding.imgLB.isClickable = false
                binding.imgRB.isClickable = false
                binding.imgFull.visibility = View.GONE
                binding.layoutButtons.visibility = View.INVISIBLE
                binding.layoutTools.visibility = View.INVISIBLE
                binding.layoutLevel.visibility = View.INVISIBLE
                binding.layoutCoins.visibility = View.INVISIBLE

                binding.layoutWinTop.visibility = View.VISIBLE
                binding.layoutWinCenter.visibility = View.VISIBLE
                binding.layoutWinBottom.visibility = View.VISIBLE
                binding.imgWinSun.visibility = View.VISIBLE
                spin(2000, binding.imgStarLeft, true)
                spin(2000, binding.imgStarRight, true)
                spin(8000, binding.imgWinSun, true)
                setLettersClickable(false)
                stats.record(stats.wordSolved, db.getSetting(2).toString())
            }

            else -> {
                spin(0, binding.imgStarLeft, false)
                spin(0, binding.imgStarRight, false)
                spin(0, binding.imgWinSun, false)

                binding.layoutPictures.alpha = 1f
                binding.imgLT.isClickable = true
                binding.imgRT.isClickable = true
                binding.imgLB.isClickable = true
                binding.imgRB.isClickable = true
                binding.layoutButtons.visibility = View.VISIBLE
                binding.layoutTools.visibility = View.VISIBLE
                binding.layoutLevel.visibility = View.VISIBLE
                binding.layoutCoins.visibility = View.VISIBLE

                binding.layoutWinTop.visibility = View.GONE
                binding.layoutWinCenter.visibility = View.GONE
                binding.layoutWinBottom.visibility = View.GONE
                binding.imgWinSun.visibility = View.GONE
                setLettersClickable(true)
            }
        }
    }

    /**
     * Enlarges picture imageName, quadrant target, from the tapped thumbnail to the area of slot1
     * using the imgFull overlay. When the enlargement ends, the copy_target caption from the
     * "word" table appears, and a tap on the overlay shrinks it back.
     */
    fun flyToBoard(imageView: View, imageName: String, target: Int) {
        runningAnimator?.cancel()

        val animImageView = findViewById<ImageView>(R.id.imgFull)
        imageLoader.showPicture(animImageView, imageName, target.toString())

        val startRect = Rect()
        val endRect = Rect()
        val startOffset = Point()
        imageView.getGlobalVisibleRect(startRect)
        findViewById<View>(R.id.slot1).getGlobalVisibleRect(endRect, startOffset)

        // Both rectangles are shifted by slot1's global offset, so end starts at 0,0 and start is
        // measured from the same origin.
        startRect.offset(-startOffset.x, -startOffset.y)
        endRect.offset(-startOffset.x, -startOffset.y)

        val start = RectF(startRect)
        val end = RectF(endRect)

        val scale: Float
        // Widens or heightens start to the end's aspect ratio, so the scaled overlay covers the
        // thumbnail without distortion. Example: a 100x100 thumbnail and a 300x200 slot give 1.5 >
        // 1, scale = 100 / 200 = 0.5 and w = 0.5 * (300 * 0.5 - 100) = 25, so start spans 150x100.
        if (end.width() / end.height() > start.width() / start.height()) {
            scale = start.height() / end.height()
            val w: Float = (.5f * (end.width() * scale - start.width())).toInt().toFloat()
            start.left -= w
            start.right += w
        } else {
            scale = start.width() / end.width()
            val h: Float = (.5f * (end.height() * scale - start.height())).toInt().toFloat()
            start.top -= h
            start.bottom += h
        }

        animImageView.apply {
            visibility = View.VISIBLE
            // The pivot sits at the top-left, so scaling keeps the X and Y values as the overlay's
            // corner and the position animation lines up with the rectangles.
            pivotX = 0f
            pivotY = 0f
        }

        // Moves the overlay from start to end while scaling from scale to 1, over animDuration
        // milliseconds with deceleration.
        AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(animImageView, View.X, start.left, end.left)).apply {
                with(ObjectAnimator.ofFloat(animImageView, View.Y, start.top, end.top))
                with(ObjectAnimator.ofFloat(animImageView, View.SCALE_X, scale, 1f))
                with(ObjectAnimator.ofFloat(animImageView, View.SCALE_Y, scale, 1f))
            }
            duration = animDuration.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    runningAnimator =
                        null
                }

                override fun onAnimationEnd(animation: Animator) {
                    runningAnimator =
                        null
                    binding.tvCopy.visibility = View.VISIBLE
                    val number = db.level(0)
                    binding.tvCopy.text = db.query("word", "copy_$target", "WHERE id = $number")
                }
            })
            start()
            runningAnimator = this
        }

        animImageView.setOnClickListener {
            // Shrinks the enlarged picture back onto its thumbnail
            runningAnimator?.cancel()
            AnimatorSet().apply {
                // Only end values are given, so the shrink starts from wherever a cancelled
                // zoom-in left the overlay.
                play(ObjectAnimator.ofFloat(animImageView, View.X, start.left)).apply {
                    with(ObjectAnimator.ofFloat(animImageView, View.Y, start.top))
                    with(ObjectAnimator.ofFloat(animImageView, View.SCALE_X, scale))
                    with(ObjectAnimator.ofFloat(animImageView, View.SCALE_Y, scale))
                }
                duration = animDuration.toLong()
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        // Cancel and end both hide the overlay and caption and restore the
                        // thumbnail's alpha, so an interrupted shrink still leaves the board
                        // usable.
                        imageView.alpha = 1f
                        animImageView.visibility = View.GONE
                        binding.tvCopy.visibility = View.GONE
                        runningAnimator = null
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        imageView.alpha = 1f
                        animImageView.visibility = View.GONE
                        binding.tvCopy.visibility = View.GONE
                        runningAnimator = null
                    }
                })
                start()
                runningAnimator = this
            }
        }
    }

    fun logEvent(eventName: String) {
        // Logs an event with no parameters. analytics must already be set in onCreate, or the !!
        // throws.
        analytics!!.logEvent(eventName, null)
    }

    fun requestReview() {
        // Creates a new ReviewManager on each call and starts the Google Play review request.
        // l0.ReviewInfoListener is attached as the completion listener.
        reviewManager = ReviewManagerFactory.create(this)
        val requestFlowTask = reviewManager!!.requestReviewFlow()
        requestFlowTask.addOnCompleteListener(l0.ReviewInfoListener(this, 12))
    }

    override fun onAdFailedToLoad(type: ads.AdType, error: String?) {
        // Both ad load callbacks hand their work to runOnUiThread, so it runs on the main thread
        // whichever thread the callback arrives on.
        runOnUiThread(AdLoadFailedToast(this, type, error, 10))
    }

    @SuppressLint("SetTextI18n")
    override fun onAdLoaded(type: ads.AdType) {
        runOnUiThread(f2.AdLoadedLog(this, type, 14))
    }
}
