/*
 * Shows a short toast on the game screen when an ad fails to load, using the no-internet text of
 * the game's localized strings.
 */
package com.lanvirix.chetyre_foto_odno_slovo;

import android.widget.Toast;

import ads.AdType;

/** A full-screen ad did not load: the player is told that there is no connection or no ad yet. */
public final class AdLoadFailedToast implements Runnable {
    public final int kind;
    public final GameActivity activity;
    public final AdType type;
    public final String error;

    public AdLoadFailedToast(GameActivity activity, AdType type, String error, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.type = type;
        this.error = error;
    }

    @Override
    public final void run() {
        // Banner failures stay silent, and every other type shows the same message whatever the
        // error text says.
        if (type != AdType.Banner) {
            Toast.makeText(activity, activity.getStrings().getNoInternetMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
