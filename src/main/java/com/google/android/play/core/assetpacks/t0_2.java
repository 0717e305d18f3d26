package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app's pictures and numbers: drawables by name, a level's pictures as "<set>_<n>". The context
 * is read only when a picture is shown.
 */
public final class t0_2 {
    public final Context c;

    public t0_2(Context context) {
        this.c = context;
    }

    /** Shows picture number index of the picture set name. */
    public void a(ImageView view, String name, String index) {
        c(view, name + "_" + index);
    }

    /** Shows the drawable called name. */
    public void c(ImageView view, String name) {
        view.setImageResource(c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
    }

    public CharSequence d(int number) {
        return String.valueOf(number);
    }
}
