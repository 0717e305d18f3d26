package androidx.appcompat.app;

import game.GameDatabase;
import stats.StatsCounters;

/** Records an event under key with the value of setting n. */
public final class v_2 {
    public static void l(GameDatabase database, int n, StatsCounters counters, String key) {
        counters.record(key, String.valueOf(database.getSetting(n)));
    }
}
