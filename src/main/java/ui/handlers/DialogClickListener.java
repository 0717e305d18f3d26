/*
 * Click listener whose type picks the action and how target and extra are cast. Type 0 forwards
 * both objects and the view to a static handler, and type 1 records a game stat and dismisses a
 * dialog. Other types dismiss a language dialog and switch the menu's language to the clicked
 * view's tag.
 */
package ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.my.target.h3_2;
import com.my.target.s3_2;
import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;
import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;

import stats.SettingRecorder;
import stats.StatsCounters;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target, extra;

    public DialogClickListener(Object target, Object extra,  int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                s3_2.a((s3_2) this.target, (h3_2) this.extra, view);
                break;
            case 1:
                GameActivity activity = (GameActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                StatsCounters statsCounters = activity.stats;
                // Stat code 2 is logged on the game counter before the dialog closes.
                SettingRecorder.record(activity.db, 2, statsCounters, statsCounters.gameCounter);
                dialog.dismiss();
                break;
            default:
                Dialog languageDialog = (Dialog) this.target;
                MainActivity menu = (MainActivity) this.extra;
                // The dialog is dismissed before changeLanguage runs. String.valueOf turns a null
                // tag into the text "null" rather than throwing.
                languageDialog.dismiss();
                menu.changeLanguage(String.valueOf(view.getTag()));
                break;
        }
    }
}
