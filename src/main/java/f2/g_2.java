package f2;

import android.util.Log;

import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;

import ads.AdType;

/** An ad has loaded. */
public final class g_2 implements Runnable {
    public final int c;
    public final GameActivity d;
    public final AdType e;

    public g_2(GameActivity activity, AdType type, int kind) {
        this.c = kind;
        this.d = activity;
        this.e = type;
    }

    @Override
    public final void run() {
        Log.d("Ads", e + " loaded");
    }
}
