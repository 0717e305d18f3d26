/*
 * Runnable that uses the type given at construction to choose where the stored Context goes: type
 * 0 passes it to h8_2.a, and any other type passes it to a0_2.e.
 */
package ui.handlers;

import android.content.Context;

import com.my.target.h8_2;
import com.my.tracker.obfuscated.a0_2;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Context context;

    public DeferredTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                h8_2.a(this.context);
                break;
            default:
                a0_2.e(this.context);
                break;
        }
    }
}
