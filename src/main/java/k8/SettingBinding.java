/*
 * Inflates the settings layout once and looks its views up into public final fields, so the
 * settings activity and its listeners reach them directly, as the notification and sound rows do
 * with img2 and img6. Instances come only from inflate, which inflates without a parent and
 * without attaching, so the caller must put getRoot on screen itself.
 */
package k8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of layout/setting.xml. */
public final class SettingBinding {
    private final View root;
    public final TextView backButton;
    public final TextView settingsText;
    public final TextView notificationsText;
    public final TextView myGamesText;
    public final TextView submitIdeaText;
    public final TextView soundsText;
    public final ImageView img2;
    public final ImageView img6;
    public final View extraLayout;
    public final View myGamesLayout;
    public final View submitIdeaLayout;
    public final View soundsLayout;
    public final View notificationsLayout;

    /**
     * Each lookup runs once, here. findViewById gives null for an id the inflated layout lacks,
     * and that null stays in the field.
     */
    private SettingBinding(View root) {
        this.root = root;
        backButton = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.backButton);
        settingsText = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.settingsText);
        notificationsText = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.notificationsText);
        myGamesText = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.myGamesText);
        submitIdeaText = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.submitIdeaText);
        soundsText = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.soundsText);
        img2 = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.img2);
        img6 = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.img6);
        extraLayout = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.extraLayout);
        myGamesLayout = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.myGamesLayout);
        submitIdeaLayout = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.submitIdeaLayout);
        soundsLayout = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.soundsLayout);
        notificationsLayout = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.notificationsLayout);
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root element of setting.xml are
        // ignored, since there is no parent to build layout parameters from them.
        return new SettingBinding(inflater.inflate(com.lanvirix.chetyre_foto_odno_slovo.R.layout.setting, null, false));
    }

    public View getRoot() {
        return root;
    }
}
