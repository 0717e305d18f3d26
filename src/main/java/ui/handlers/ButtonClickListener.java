/*
 * One click listener class serves several screens: the type given at construction picks which
 * action runs and how the host object is cast. Types 0 and 1 forward the click to static handlers
 * on the host, and type 2 opens the shop from the game screen. Type 3 records a menu stat and goes
 * back from settings, type 4 starts a purchase, and any other type runs a prompt's primary action.
 */
package ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import com.my.target.s_2;
import com.my.target.t7_2;
import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;
import com.lanvirix.chetyre_foto_odno_slovo.SettingActivity;
import com.lanvirix.chetyre_foto_odno_slovo.ShopActivity;

import stats.SettingRecorder;
import stats.StatsCounters;

import dialogs.ActionPrompt;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Must match the host's class, or the cast in onClick throws ClassCastException.
     */
    public final int type;
    public final Object host;

    public ButtonClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                s_2.a((s_2) this.host, view);
                break;
            case 1:
                t7_2.a((t7_2) this.host, view);
                break;
            case 2:
                GameActivity game = (GameActivity) this.host;
                ActivityResultLauncher<Intent> launcher = game.launcher;
                // When the game screen has no launcher, the click does nothing.
                if (launcher != null) {
                    launcher.launch(new Intent(game, ShopActivity.class));
                    break;
                }
                break;
            case 3:
                SettingActivity settings = (SettingActivity) this.host;
                StatsCounters statsCounters = settings.stats;
                // Records stat code 2 on the menu counter before leaving the settings screen.
                SettingRecorder.record(settings.data, 2, statsCounters, statsCounters.menuCounter);
                settings.onBackPressed();
                break;
            case 4:
                ShopActivity shop = (ShopActivity) this.host;
                shop.buy("buy_me_coffee");
                break;
            default:
                ActionPrompt prompt = (ActionPrompt) this.host;
                prompt.primaryAction.invoke();
                break;
        }
    }
}
