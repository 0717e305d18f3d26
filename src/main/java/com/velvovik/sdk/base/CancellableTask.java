/*
 * Declares a Runnable that MainThread.schedule hands its Handler, so the task can remove itself
 * later.
 */
package com.velvovik.sdk.base;

import android.os.Handler;

/** A task posted for later that can be called off before it runs. */
public interface CancellableTask extends Runnable {
    void cancel();

    boolean isActive();

    void setHandler(Handler handler);
}
