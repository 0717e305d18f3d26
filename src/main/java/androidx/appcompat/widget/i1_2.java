package androidx.appcompat.widget;

import android.widget.TextView;

import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;
import com.lanvirix.chetyre_foto_odno_slovo.R;

/** After the wrong-word shake: the cells' letters take their normal colour again. */
public final class i1_2 implements Runnable {
    public final int c;
    public final GameActivity d;

    public i1_2(GameActivity activity, int type) {
        this.c = type;
        this.d = activity;
    }

    @Override
    public final void run() {
        int colour = d.getResources().getColor(R.color.letter, null);
        for (int i = 1; i <= d.letterCount; i++) {
            ((TextView) d.findViewById(d.letterViewId(i))).setTextColor(colour);
        }
    }
}
