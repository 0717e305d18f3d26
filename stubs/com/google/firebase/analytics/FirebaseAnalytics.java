// Stand-in for Firebase Analytics, which no registry reachable here serves: events are only logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle parameters) {
        Log.d("FirebaseAnalytics", name);
    }
}
