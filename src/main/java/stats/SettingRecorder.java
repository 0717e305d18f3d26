/*
 * Records setting n, as text, under key, adding one to key's count.
 */
package stats;

import game.GameDatabase;

/** Records an event under key with the value of setting n. */
public final class SettingRecorder {
    public static void record(GameDatabase database, int n, StatsCounters counters, String key) {
        counters.record(key, String.valueOf(database.getSetting(n)));
    }
}
