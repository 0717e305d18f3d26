/*
 * Builds and shows a new language dialog on every tap. The title comes from the activity's current
 * strings. A separate LanguageStrings is then switched to each code in turn, so every row shows a
 * language's name in that language. Each row carries its code as its tag and gets a
 * DialogClickListener of type 2, bound to this dialog and activity.
 */
package handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;

import app.locale.LanguageStrings;
import ui.handlers.DialogClickListener;

/** Opens the language chooser: each language, in its own name, changes the game to it. */
public final class InfoClickListener implements View.OnClickListener {
    private static final String[] CODES = {"en", "ru", "uk", "kk", "ky", "tr", "de", "fr", "es", "it", "pt", "nl"};
    public final MainActivity activity;

    public InfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(activity.getLocalizedStrings().getChooseLanguage());
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        LanguageStrings strings = new LanguageStrings();
        for (String code : CODES) {
            strings.setLanguage(code);
            TextView item = new TextView(activity);
            item.setText(strings.getLanguageName());
            item.setTextSize(20);
            item.setPadding(32, 16, 32, 16);
            // The tag is the only thing that tells the rows apart, since every row's listener is
            // built with the same arguments.
            item.setTag(code);
            item.setOnClickListener(new DialogClickListener(dialog, activity, 2));
            list.addView(item);
        }
        dialog.setContentView(list);
        dialog.show();
    }
}
