package com.velvovik.adapters.mytarget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvirix.chetyre_foto_odno_slovo.R;
import com.lanvirix.chetyre_foto_odno_slovo.SettingActivity;

/** The "My games" row of the settings (type 2): opens the makers' other games in the store. */
public final class c_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    public c_2(Object host, int type) {
        this.c = type;
        this.d = host;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = (SettingActivity) this.d;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.my_games_link))));
    }
}
