package androidx.emoji2.text;

import android.widget.Toast;

import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;

import ads.AdType;

/** A full-screen ad did not load: the player is told that there is no connection or no ad yet. */
public final class f_2 implements Runnable {
    public final int c;
    public final GameActivity d;
    public final AdType e;
    public final String f;

    public f_2(GameActivity activity, AdType type, String error, int kind) {
        this.c = kind;
        this.d = activity;
        this.e = type;
        this.f = error;
    }

    @Override
    public final void run() {
        if (e != AdType.Banner) {
            Toast.makeText(d, d.getStrings().getNoInternetMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
