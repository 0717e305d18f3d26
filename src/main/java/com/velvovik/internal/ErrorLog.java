/*
 * Writes an error to the Android log under the CAS.AI tag, with the message and the error's text
 * joined.
 */
package com.velvovik.internal;

import android.util.Log;

/** Logs an SDK error with its message. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(Throwable error, String message, Throwable cause) {
        Log.e("CAS.AI", message + error, cause);
    }
}
