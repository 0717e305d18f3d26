/*
 * Flips the sound setting on every tap. It writes the new state under the user record's sound key
 * and shows the matching icon on img6.
 */
package ui.handlers;

import android.view.View;

import com.lanvirix.chetyre_foto_odno_slovo.SettingActivity;

/** The sounds row (type 4): turns the stored sound setting over and shows it. */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final SettingActivity activity;

    public ViewClickListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Integer sound = activity.data.getSoundSetting(2);
        // A missing value, or anything but 1, counts as off and is turned on; only a stored 1 is
        // turned off.
        boolean on = sound == null || sound != 1;
        activity.data.update("user", "sound", on ? "1" : "0", "1");
        activity.imageLoader.showDrawable(activity.binding.img6, on ? "ic_sound_on" : "ic_sound_off");
    }
}
