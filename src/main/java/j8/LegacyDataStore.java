/*
 * Reads string values, one key per call, from the app-private preferences file DATA. When a key
 * has never been written, it supplies a per-key starting value.
 */
package j8;

import android.content.Context;

/**
 * The values that earlier versions kept in their own preferences file; a fresh install has none,
 * so each key gives its starting value. The context is read only in read.
 */
public final class LegacyDataStore {
    private final Context context;

    public LegacyDataStore(Context context) {
        this.context = context;
    }

    public String read(String key) {
        return context.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString(key, start(key));
    }

    /**
     * Used only for absent keys. So read("coin") on an empty file gives "100", and any key not
     * listed gives "0".
     */
    private static String start(String key) {
        switch (key) {
            case "level":
            case "sound":
            case "comment":
                return "1";
            case "coin":
                return "100";
            default:
                return "0";
        }
    }
}
