/*
 * Starts a screen from a settings tap, chosen by type: 0 opens SettingActivity from the menu
 * activity, and any other value opens an e-mail compose intent from the settings activity. host is
 * cast on every click, so it must be the activity that type expects, or the cast throws
 * ClassCastException.
 */
package game;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;
import com.lanvirix.chetyre_foto_odno_slovo.SettingActivity;

/**
 * Settings clicks keyed by type: 0 opens the settings from the menu, 1 writes the players' idea to
 * the makers by e-mail.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public SettingsClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity activity = (MainActivity) this.host;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            default:
                SettingActivity settings = (SettingActivity) this.host;
                // ACTION_SENDTO with a bare mailto: URI is answered only by e-mail apps. The only
                // extra set is the subject, taken from the settings screen's strings.
                Intent idea = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                idea.putExtra(Intent.EXTRA_SUBJECT, settings.getStrings().getSubmitIdea());
                settings.startActivity(idea);
                break;
        }
    }
}
