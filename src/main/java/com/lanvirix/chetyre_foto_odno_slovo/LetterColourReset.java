/*
 * Reads the letter colour resource once and applies it to every answer cell, each found through
 * the game activity's id lookup.
 */
package com.lanvirix.chetyre_foto_odno_slovo;

import android.widget.TextView;

/** After the wrong-word shake: the cells' letters take their normal colour again. */
public final class LetterColourReset implements Runnable {
    public final int type;
    public final GameActivity activity;

    public LetterColourReset(GameActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int colour = activity.getResources().getColor(R.color.letter, null);
        // Cells are numbered from 1, so a letterCount of 5 resets cells 1 to 5 and a count of 0
        // resets none.
        for (int i = 1; i <= activity.letterCount; i++) {
            ((TextView) activity.findViewById(activity.letterViewId(i))).setTextColor(colour);
        }
    }
}
