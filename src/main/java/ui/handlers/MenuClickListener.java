/*
 * Shared click listener for the menu, game, settings, shop, prompt and spinner; the type set at
 * construction selects the action and the cast applied to host. Types 0 and 1 forward to static
 * handlers, and type 2 replays every letter cell on the game screen. Type 3 starts either the game
 * or the finish screen, type 4 opens a link from settings, and type 5 starts a purchase. Type 6
 * runs a prompt's secondary action, and other types open a spinner popup.
 */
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
                int cellCount = activity.letterCount;
                // Each of the cells 1 to cellCount sends its letter back.
                if (1 <= cellCount) {
                    // The end test comes after each call. With cellCount 3 this calls revealLetter
                    // for cells 1, 2 and 3 and then stops; a count of 0 or less is skipped by the
                    // guard above.
                    int cell = 1;
                    while (true) {
                        // Each cell's text is read from the view whose id letterViewId gives for
                        // that cell number.
                        activity.revealLetter(cell, ((TextView) activity.findViewById(activity.letterViewId(cell))).getText().toString());
                        if (cell == cellCount) break;
                        cell++;
                    }
                }
                break;
            case 3:
                MainActivity menu = (MainActivity) this.host;
                StatsCounters menuStats = menu.stats;
                SettingRecorder.record(menu.database, 2, menuStats, menuStats.menuCounter);

                int wordCount = menu.database.getLimit("word");
                Integer level = menu.database.level(0);
                // A level past the word limit opens the finish screen. With 50 words, level 51
                // finishes, while level 50 still starts the game.
                if (level.intValue() > wordCount) {
                    menu.startActivity(new Intent(menu, FinishActivity.class));
                    menu.overridePendingTransition(R.anim.fadein, 0);
                } else {
                    ActivityResultLauncher<Intent> launcher = menu.activityLauncher;
                    // If the launcher is null, no game starts, but the fade transition below is
                    // still applied.
                    if (launcher != null) {
                        launcher.launch(new Intent(menu, GameActivity.class));
                    }
                    menu.overridePendingTransition(R.anim.fadein, 0);
                }
                break;
            case 4:
                SettingActivity settings = (SettingActivity) this.host;
                StatsCounters settingsStats = settings.stats;
                SettingRecorder.record(settings.data, 2, settingsStats, settingsStats.menuCounter);

                ImageLoader imageLoader = settings.imageLoader;
                // Appends the link resource string to an empty builder to form the address.
                String link = StringBuilders.of("").append(settings.getString(R.string.extra_link)).toString();
                // Throws NullPointerException before any intent is sent if the settings screen has
                // no image loader. Otherwise the loader's context starts the view intent.
                Objects.requireNonNull(imageLoader);
                imageLoader.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                break;
            case 5:
                ShopActivity shop = (ShopActivity) this.host;
                shop.buy("millioner_shinobi");
                break;
            case 6:
                ActionPrompt prompt = (ActionPrompt) this.host;
                prompt.secondaryAction.invoke();
                break;
            default:
                DropdownSpinner spinner = (DropdownSpinner) this.host;
                ListView listView = spinner.popup.listView;
                if (listView != null) {
                    // When the list exists, it is moved back to its first item after any header
                    // before the popup shows.
                    listView.setSelectionAfterHeaderView();
                }
                spinner.popup.show();
                break;
        }
    }
}
