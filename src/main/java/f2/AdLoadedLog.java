/*
 * When run, writes a debug line with the ad type followed by the word loaded. It also holds the
 * game activity and a kind.
 */
package f2;

import android.util.Log;

import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;

import ads.AdType;

/** An ad has loaded. */
public final class AdLoadedLog implements Runnable {
    public final int kind;
    public final GameActivity activity;
    public final AdType type;

    public AdLoadedLog(GameActivity activity, AdType type, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        Log.d("Ads", type + " loaded");
    }
}
