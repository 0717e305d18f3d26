package j8;

import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;

import d6.b_2;
import d6.e_2;

/** The consent form was closed: the menu loads it again, which records the answer. */
public final class u_2 implements b_2.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public u_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(e_2 error) {
        activity.loadConsentForm();
    }
}
