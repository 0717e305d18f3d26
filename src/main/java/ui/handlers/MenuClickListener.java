package ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import com.my.target.l7_2;
import com.my.target.s0_2;
import com.lanvirix.chetyre_foto_odno_slovo.FinishActivity;
import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;
import com.lanvirix.chetyre_foto_odno_slovo.ImageLoader;
import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;
import com.lanvirix.chetyre_foto_odno_slovo.R;
import com.lanvirix.chetyre_foto_odno_slovo.SettingActivity;
import com.lanvirix.chetyre_foto_odno_slovo.ShopActivity;

import stats.SettingRecorder;
import stats.StatsCounters;

import java.util.Objects;

import dialogs.ActionPrompt;
import spinner.DropdownSpinner;
import text.StringBuilders;

/**
 * Shared click handler keyed by type; host must be the class the matching case casts to, or the
 * click throws ClassCastException.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public MenuClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                l7_2.a((l7_2) this.host, view);
                break;
            case 1:
                s0_2.a((s0_2) this.host, view);
                break;
            case 2:
                GameActivity activity = (GameActivity) this.host;
                int defaultLevel = GameActivity.DEFAULT_LEVEL;
                int i2 = activity.letterCount;
                // Letter slots are numbered 1 to wordLength inclusive, and a length of 0 or less
                // removes nothing; e.g. length 4 removes slots 1, 2, 3, 4.
                if (1 <= i2) {
                    int i3 = 1;
                    while (true) {
                        int i4 = i3 + 1;
                        activity.revealLetter(i3, ((TextView) activity.findViewById(activity.letterViewId(i3))).getText().toString());
                        if (i3 == i2) break;
                        i3 = i4;
                    }
                }
                break;
            case 3:
                MainActivity activity1 = (MainActivity) this.host;
                int defaultId = MainActivity.DEFAULT_ID;
                StatsCounters statsCounters = activity1.helper;
                SettingRecorder.record(activity1.database, 2, statsCounters, statsCounters.menuCounter);

                int wordCount = activity1.database.getLimit("word");
                Integer num = activity1.database.getInt(0);
                // Progress above the stored word count means every word is done, so the finish
                // screen opens instead of a game; e.g. progress 51 with 50 words.
                if (num.intValue() > wordCount) {
                    activity1.startActivity(new Intent(activity1, FinishActivity.class));
                    activity1.overridePendingTransition(R.anim.fadein, 0);
                } else {
                    ActivityResultLauncher<Intent> launcher = activity1.activityLauncher;
                    // With no launcher registered the game is not started, but the fade transition
                    // still runs.
                    if (launcher != null) {
                        launcher.launch(new Intent(activity1, GameActivity.class));
                    }
                    activity1.overridePendingTransition(R.anim.fadein, 0);
                }
                break;
            case 4:
                SettingActivity activity2 = (SettingActivity) this.host;
                int defaultIndex = SettingActivity.DEFAULT_INDEX;
                StatsCounters statsCounters2 = activity2.navigator;
                SettingRecorder.record(activity2.data, 2, statsCounters2, statsCounters2.menuCounter);

                ImageLoader imageLoader = activity2.imageLoader;
                // Opens the link in the string resource with a VIEW intent; requireNonNull throws
                // NullPointerException if the loader is unset.
                String link = StringBuilders.of("").append(activity2.getString(2131886468)).toString();
                Objects.requireNonNull(imageLoader);
                imageLoader.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                break;
            case 5:
                ShopActivity shop = (ShopActivity) this.host;
                int shopIndex = ShopActivity.DEFAULT_INDEX;
                shop.j("millioner_shinobi");
                break;
            case 6:
                ActionPrompt holder = (ActionPrompt) this.host;
                int index = ActionPrompt.DEFAULT_INDEX;
                holder.secondaryAction.invoke();
                break;
            // Types from 7 upward, and negatives, fall here; the list returns to its first item
            // after any headers before the popup shows.
            default:
                DropdownSpinner dialog = (DropdownSpinner) this.host;
                int zIndex = DropdownSpinner.DEFAULT_INDEX;
                ListView listView = dialog.popup.listView;
                if (listView != null) {
                    listView.setSelectionAfterHeaderView();
                }
                dialog.popup.show();
                break;
        }
    }
}
