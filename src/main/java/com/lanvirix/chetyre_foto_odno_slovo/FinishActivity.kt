/*
 * Shows the end-of-game screen in the language saved in the LANG preferences, with English when
 * none is stored. Yes starts a new menu and closes this screen; No closes this screen and the
 * activities beneath it with the same affinity, leaving the app.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.locale.LanguageStrings

/** Every word is solved: the end of the game asks whether to go on (to the menu) or to leave. */
class FinishActivity : AppCompatActivity() {
    val strings = LanguageStrings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.finish)
        // Set before the labels below read their texts from strings.
        strings.setLanguage(getSharedPreferences("LANG", MODE_PRIVATE).getString("lang", "en"))
        findViewById<TextView>(R.id.gameOver).text = strings.gameOver
        findViewById<TextView>(R.id.continuePrompt).text = strings.continuePrompt
        findViewById<TextView>(R.id.yes).apply {
            text = strings.yes
            setOnClickListener {
                startActivity(Intent(this@FinishActivity, MainActivity::class.java))
                // Finishing here keeps the end screen off the back stack under the new menu.
                finish()
            }
        }
        findViewById<TextView>(R.id.no).apply {
            text = strings.no
            setOnClickListener { finishAffinity() }
        }
    }
}
