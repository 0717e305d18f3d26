package androidx.appcompat.widget;

import android.util.Log;

/** Logs an SDK error with its message. */
public final class n_2 {
    private n_2() {
    }

    public static void R(Throwable error, String message, Throwable cause) {
        Log.e("CAS.AI", message + error, cause);
    }
}
