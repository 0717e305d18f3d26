/*
 * Redraws the game board whenever the shop returns, whatever the result code, as a purchase may
 * have changed coins or ads; the target is cast to GameActivity on each call.
 */
package com.lanvirix.chetyre_foto_odno_slovo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The game is back from the shop: it shows the coins and the board it has now. */
public final class ShopResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final Object target;

    public ShopResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ((GameActivity) this.target).refreshBoard();
    }
}
