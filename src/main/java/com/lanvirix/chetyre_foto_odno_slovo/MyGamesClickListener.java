/*
 * Opens the link stored in the my_games_link string with a view intent when the settings row is
 * tapped; the host is cast to SettingActivity on every click, so it must be one.
 */
package com.lanvirix.chetyre_foto_odno_slovo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The "My games" row of the settings (type 2): opens the makers' other games in the store. */
public final class MyGamesClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public MyGamesClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = (SettingActivity) this.host;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.my_games_link))));
    }
}
