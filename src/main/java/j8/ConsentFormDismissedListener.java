/*
 * Reacts to the consent form closing by calling the menu activity's loadConsentForm. The same call
 * follows whether or not a FormError came with the dismissal.
 */
package j8;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;

/** The consent form was closed: the menu loads it again, which records the answer. */
public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormDismissedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        activity.loadConsentForm();
    }
}
