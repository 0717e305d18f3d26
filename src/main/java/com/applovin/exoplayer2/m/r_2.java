/*
 * Runs one of seven branches chosen by c, using three objects captured at construction, in the
 * same style as q_2. Case 0 delivers a format change from n_2.a_2 to its listener along with the
 * reuse evaluation, which may be null.
 */
package com.applovin.exoplayer2.m;

import a4.w_2;

import android.content.Context;
import android.util.Pair;

import com.applovin.exoplayer2.v_2;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.my.target.f6_2;
import com.my.target.s6_2;
import com.my.target.w5_2;

import f6.u_2;

import java.util.List;
import java.util.Objects;

import z2.a1_2;
import z2.t0_2;

public final class r_2 implements Runnable {
    public final Object d;
    public final Object e;
    public final Object f;
    public final int c;

    public r_2(Object first, Object second, Object third, int index) {
        this.c = index;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                n_2.a_2.c((n_2.a_2) this.d, (v_2) this.e, (com.applovin.exoplayer2.c.h_2) this.f);
                break;

            case 1: {
                t0_2 target = (t0_2) this.d;
                u_2.a_2 values = (u_2.a_2) this.e;
                a4.v_2.b_2 id = (a4.v_2.b_2) this.f;
                // values.e() is evaluated when run executes, not when the runnable is built.
                target.c.F(values.e(), id);
                break;
            }

            case 2: {
                a1_2.a_2 source = (a1_2.a_2) this.d;
                Pair pair = (Pair) this.e;
                a4.s_2 value = (a4.s_2) this.f;
                w_2 dispatcher = source.this$0.h;
                int index = (Integer) pair.first;
                a4.v_2.b_2 id = (a4.v_2.b_2) pair.second;
                // A null id throws here, before E is called; a null index has already thrown on
                // unboxing one line earlier.
                Objects.requireNonNull(id);
                dispatcher.E(index, id, value);
                break;
            }

            case 3:
                PangleAdapter.g((String) this.d, (PAGBannerRequest) this.e, (com.ironsource.adapters.pangle.a_2) this.f);
                break;

            case 4:
                s6_2.a((s6_2) this.d, (f6_2) this.e, (Context) this.f);
                break;

            case 5:
                w5_2.a((String) this.d, (h8.c_2) this.e, (Context) this.f);
                break;

            default:
                // Any c other than 0 to 5 falls through to this call.
                com.my.tracker.obfuscated.m_2.o((com.my.tracker.obfuscated.m_2) this.d,
                        (com.my.tracker.obfuscated.m_2.b_2) this.e, (List) this.f);
                break;
        }
    }
}
