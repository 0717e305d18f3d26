/*
 * Looks up each view of the activity_main layout once, when the layout is inflated, and keeps the
 * views in public fields; getRoot gives the inflated root. Instances come only from inflate,
 * because the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of layout/activity_main.xml. */
public final class ActivityMainBinding {
    private final View root;
    public final TextView wordTitle;
    public final TextView playButton;
    public final TextView gameTitle;
    public final TextView settingsButton;
    public final TextView languageName;
    public final ImageView imgLT;
    public final ImageView imgRT;
    public final ImageView imgLB;
    public final ImageView imgRB;
    public final ImageView langImage;
    public final View loadingView;
    public final View infoLayout;

    private ActivityMainBinding(View root) {
        this.root = root;
        // A view id missing from the layout leaves its field null; nothing here checks for it.
        wordTitle = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.wordTitle);
        playButton = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.playButton);
        gameTitle = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.gameTitle);
        settingsButton = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.settingsButton);
        languageName = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.languageName);
        imgLT = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.imgLT);
        imgRT = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.imgRT);
        imgLB = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.imgLB);
        imgRB = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.imgRB);
        langImage = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.langImage);
        loadingView = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.loadingView);
        infoLayout = root.findViewById(com.lanvirix.chetyre_foto_odno_slovo.R.id.infoLayout);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and without attaching. The root's layout
        // parameters from the XML are therefore dropped, and the root has no parent until the
        // caller adds it.
        return new ActivityMainBinding(inflater.inflate(com.lanvirix.chetyre_foto_odno_slovo.R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return root;
    }
}
