/*
 * Resolves drawables by resource name at run time and sets them on image views; a level picture's
 * name joins the set name and the index with an underscore, so set cat with index 3 gives cat_3.
 */
package com.lanvirix.chetyre_foto_odno_slovo;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app's pictures and numbers: drawables by name, a level's pictures as "<set>_<n>". The context
 * is read only when a picture is shown.
 */
public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /** Shows picture number index of the picture set name. */
    public void showPicture(ImageView view, String name, String index) {
        showDrawable(view, name + "_" + index);
    }

    /** Shows the drawable called name. */
    public void showDrawable(ImageView view, String name) {
        // getIdentifier returns 0 for a name with no drawable, so a mistyped picture name shows up
        // only here, when the picture is displayed.
        view.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    public CharSequence numberText(int number) {
        return String.valueOf(number);
    }
}
