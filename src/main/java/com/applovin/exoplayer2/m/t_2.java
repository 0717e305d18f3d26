/*
 * Runs one of three branches chosen by c, passing a target, a name and two longs. Selector 0
 * carries decoder initialization data from n_2.a_2 to its listener, and selector 1 sends the same
 * arguments to an audio listener's onAudioDecoderInitialized.
 */
package com.applovin.exoplayer2.m;

import com.yandex.mobile.ads.impl.sf1;


public final class t_2 implements Runnable {
    public final Object g;
    public final String d;
    public final long e;
    public final long f;
    public final int c;

    public t_2(Object target, String name, long firstValue, long secondValue, int index) {
        this.c = index;
        this.g = target;
        this.d = name;
        this.e = firstValue;
        this.f = secondValue;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                // e is the initialized timestamp and f the initialization duration, in the
                // argument order n_2.a_2 uses when it builds this runnable.
                n_2.a_2.b((n_2.a_2) this.g, this.d, this.e, this.f);
                break;

            case 1: {
                b3.k_2.a_2 dispatcher = (b3.k_2.a_2) this.g;
                String name = this.d;
                long firstValue = this.e;
                long secondValue = this.f;
                b3.k_2 listener = dispatcher.b;
                listener.onAudioDecoderInitialized(name, firstValue, secondValue);
                break;
            }

            default:
                sf1.a_2.i((sf1.a_2) this.g, this.d, this.e, this.f);
                break;
        }
    }
}
