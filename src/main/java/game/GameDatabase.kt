/*
 * Builds the whole database from one JSON asset the first time SQLiteOpenHelper opens it, then
 * serves reads and small updates. The player's counters and settings all live in user row 1 and go
 * through change, which adds to a column and reads the value back. The per-language tables are
 * named by appending a language code, so callers pass table names such as word_<code> themselves.
 */
package game

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONObject
import java.util.Locale

/**
 * The game data: the levels (word), each language's words (word_<code>) and letter buttons
 * (button_<code>), and the player's row (user, id 1). Built on first use from assets/game.json; the
 * constructor leaves the context alone, so it may run before the activity is created.
 */
class GameDatabase(val context: Context) : SQLiteOpenHelper(context, "game.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // The expected shape is a languages array of codes and a levels array. Each level has an
        // id, an image, a four-item copy array, and for every code an array holding the word and
        // its 14 button letters.
        val data = JSONObject(context.assets.open("game.json").bufferedReader().use { it.readText() })
        db.execSQL("CREATE TABLE word (id INTEGER PRIMARY KEY, image TEXT, copy_1 TEXT, copy_2 TEXT, copy_3 TEXT, copy_4 TEXT)")
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, level INTEGER, coin INTEGER, sound INTEGER, comment INTEGER, premium INTEGER, lesson INTEGER)")
        // The player's values come from the legacy store on the first launch (SplashActivity).
        db.insert("user", null, ContentValues().apply { put("id", 1) })
        // Each of the 14 buttons gets four text columns, so with id every button table has 57
        // columns.
        val buttonColumns = (1..14).joinToString(", ") { "txt_$it TEXT, val_$it TEXT, key_$it TEXT, let_$it TEXT" }
        val languages = data.getJSONArray("languages")
        for (l in 0 until languages.length()) {
            val code = languages.getString(l)
            db.execSQL("CREATE TABLE word_$code (id INTEGER PRIMARY KEY, word TEXT)")
            db.execSQL("CREATE TABLE button_$code (id INTEGER PRIMARY KEY, $buttonColumns)")
        }
        val levels = data.getJSONArray("levels")
        for (i in 0 until levels.length()) {
            val level = levels.getJSONObject(i)
            val id = level.getInt("id")
            val copies = level.getJSONArray("copy")
            db.insert("word", null, ContentValues().apply {
                put("id", id)
                put("image", level.getString("image"))
                for (n in 1..4) put("copy_$n", copies.getString(n - 1))
            })
            for (l in 0 until languages.length()) {
                val code = languages.getString(l)
                val entry = level.getJSONArray(code)
                val word = entry.getString(0)
                db.insert("word_$code", null, ContentValues().apply {
                    put("id", id)
                    put("word", word)
                })
                db.insert("button_$code", null, buttons(id, word, entry.getString(1)))
            }
        }
    }

    /**
     * The row of the 14 buttons: each cell of the word takes the first free button with its letter
     * (key_i is that cell, 1-based as the cells are); the other buttons are decoys with key 0.
     */
    private fun buttons(id: Int, word: String, letters: String) = ContentValues().apply {
        put("id", id)
        val keys = IntArray(14)
        // Example: the word CAT with letters starting TAXC maps C to button 4 with key 1, A to
        // button 2 with key 2, and T to button 1 with key 3. A space is skipped but still counts
        // as a cell, so in A B the B gets key 3.
        for (cell in word.indices) {
            if (word[cell] == ' ') continue
            // letters must hold at least 14 characters, with each letter of the word as often as
            // it occurs in the word. Otherwise first throws and the build fails.
            val button = (0 until 14).first { keys[it] == 0 && letters[it] == word[cell] }
            keys[button] = cell + 1
        }
        for (i in 1..14) {
            put("txt_$i", letters[i - 1].toString())
            put("val_$i", "0")
            put("key_$i", keys[i - 1].toString())
            put("let_$i", "0")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** SELECT column FROM table clause: the first row's value as text, or null without one. */
    fun query(table: String, column: String, clause: String): String? =
        readableDatabase.rawQuery("SELECT $column FROM $table $clause", null).use {
            // The clause is pasted into the SQL as written, so it must carry its own WHERE.
            if (it.moveToFirst()) it.getString(0) else null
        }

    fun update(table: String, column: String, value: String, id: String) {
        writableDatabase.update(table, ContentValues().apply { put(column, value) }, "id = ?", arrayOf(id))
    }

    /** The word of level id in a word_<code> table. */
    fun getWord(id: Int, table: String): String =
        readableDatabase.rawQuery("SELECT word FROM $table WHERE id = ?", arrayOf(id.toString())).use {
            // Precondition: a row with this id exists in the table.
            it.moveToFirst()
            it.getString(0)
        }

    /** The number of rows: of "word", the number of levels. */
    fun getLimit(table: String): Int = DatabaseUtils.queryNumEntries(readableDatabase, table).toInt()

    /** The current level; a non-zero n moves it on by n. */
    fun level(n: Int): Int? = change("level", n)

    /** The coin balance; a non-zero delta adds to it. */
    fun coins(delta: Int): Int? = change("coin", delta)

    /** The tutorial step; a non-zero n moves it on by n. */
    fun tutorialStep(n: Int): Int? = change("lesson", n)

    /** Setting 2: 1 turns the ads off. */
    @Suppress("UNUSED_PARAMETER")
    fun getSetting(n: Int): Int? = change("premium", 0)

    /** The notifications setting: 1 is on. */
    @Suppress("UNUSED_PARAMETER")
    fun getPushSetting(n: Int): Int? = change("comment", 0)

    /** The sound setting: 1 is on. */
    @Suppress("UNUSED_PARAMETER")
    fun getSoundSetting(n: Int): Int? = change("sound", 0)

    /** Makes code the language of the app's own resources. */
    @Suppress("DEPRECATION")
    fun setLanguage(code: String) {
        val resources = context.resources
        val configuration = resources.configuration
        // Only this context's resources change; views already built keep their text.
        configuration.setLocale(Locale(code))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Adds delta to the player's value in column and gives the new value; 0 only reads it. */
    private fun change(column: String, delta: Int): Int? {
        if (delta != 0) {
            // The delta is bound as an argument, while the column name is pasted into the SQL.
            // With coin at 10, coins(5) runs coin = coin + 5 and returns 15.
            writableDatabase.execSQL("UPDATE user SET $column = $column + ? WHERE id = 1", arrayOf(delta))
        }
        // A column that is still NULL reads back as null; after onCreate every column but id is
        // NULL.
        return query("user", column, "WHERE id = 1")?.toInt()
    }
}
