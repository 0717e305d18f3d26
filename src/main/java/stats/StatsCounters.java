/*
 * Counts events per key in the app-private preferences file STATS. Each record adds one to the
 * key's integer and stores its value under key plus "_value", replacing the previous value. So two
 * records of "menu" leave menu at 2 and menu_value at the second value.
 */
package stats;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the player's events by key and keeps the value recorded with the last one. The context is
 * read only when an event is recorded, so it may be made before the activity is created.
 */
public final class StatsCounters {
    /**
     * The key names that callers pass to record.
     */
    public final String hintUsed = "hint_used";
    public final String coinsSpent = "coins_spent";
    public final String wrongWord = "wrong_word";
    public final String letterReturned = "letter_returned";
    public final String wordSolved = "word_solved";
    public final String menuCounter = "menu";
    public final String gameCounter = "game";
    private final Context context;

    public StatsCounters(Context context) {
        this.context = context;
    }

    public void record(String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("STATS", Context.MODE_PRIVATE);
        prefs.edit()
                .putInt(key, prefs.getInt(key, 0) + 1)
                .putString(key + "_value", value)
                .apply();
    }
}
