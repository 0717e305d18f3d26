/*
 * Runs one of two branches with a target, a long and an int: selector 0 sends a frame processing
 * offset total and frame count through n_2.a_2.i, and any other selector goes to sf1.a_2.c.
 */
package com.applovin.exoplayer2.m;

import com.yandex.mobile.ads.impl.sf1;

public final class s_2 implements Runnable {
    public final Object f;
    public final long d;
    public final int e;
    public final int c;

    public s_2(Object target, long timestamp, int count, int index) {
        this.c = index;
        this.f = target;
        this.d = timestamp;
        this.e = count;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                n_2.a_2.i((n_2.a_2) this.f, this.d, this.e);
                break;

            default:
                sf1.a_2.c((sf1.a_2) this.f, this.d, this.e);
                break;
        }
    }
}
