/*
 * Click listener where type 0 forwards the target, the payload and the view to a static handler.
 * Any other type treats the target as the game screen and the payload as an image name.
 */
package ui.handlers;

import android.view.View;

import adcontent.AdContent;

import com.my.target.g_2;
import com.lanvirix.chetyre_foto_odno_slovo.GameActivity;

import stats.SettingRecorder;
import stats.StatsCounters;

public final class ImageClickListener implements View.OnClickListener {
    public final int type;
    public final Object target, payload;

    public ImageClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                g_2.a((g_2) this.target, (AdContent) this.payload, view);
                break;
            default:
                GameActivity activity = (GameActivity) this.target;
                String imageName = (String) this.payload;

                StatsCounters statsCounters = activity.stats;
                // Logs stat code 2 on the game counter first, then hands the name to flyToBoard
                // together with the imgRT view and the value 2.
                SettingRecorder.record(activity.db, 2, statsCounters, statsCounters.gameCounter);
                activity.flyToBoard(activity.binding.imgRT, imageName, 2);
                break;
        }
    }
}
