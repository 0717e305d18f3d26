/*
 * Flips the notifications setting on every tap. It writes the new state under the user record's
 * comment key and shows the matching icon on img2.
 */
package j8;

import android.view.View;

import com.lanvirix.chetyre_foto_odno_slovo.SettingActivity;

/** The notifications row (type 1): turns the stored notifications setting over and shows it. */
public final class RowClickListener implements View.OnClickListener {
    public final int type;
    public final SettingActivity activity;

    public RowClickListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Integer push = activity.data.getPushSetting(2);
        // A missing value, or anything but 1, counts as off and is turned on; only a stored 1 is
        // turned off.
        boolean on = push == null || push != 1;
        activity.data.update("user", "comment", on ? "1" : "0", "1");
        activity.imageLoader.showDrawable(activity.binding.img2, on ? "ic_push_on" : "ic_push_off");
    }
}
