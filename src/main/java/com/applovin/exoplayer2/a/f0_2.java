package com.applovin.exoplayer2.a;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;

/** The game is back from the shop: it shows the coins and the board it has now. */
public final class f0_2 implements ActivityResultCallback<ActivityResult> {
    public final int c;
    public final Object d;

    public f0_2(Object target, int type) {
        this.c = type;
        this.d = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ((GameActivity) this.d).refreshBoard();
    }
}
