/*
 * Runs one of twenty-one branches chosen by the int c, passing along two objects captured at
 * construction. Each branch casts d and e to the types its target expects; most branches hand both
 * straight to a static method of one of those types. Case 0 is the route n_2.a_2 uses to deliver
 * an o_2 to its listener. Any c outside 0 to 19 takes the default branch.
 */
package com.applovin.exoplayer2.m;

import a4.v_2;

import android.app.Activity;
import android.util.Pair;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m8_2;
import com.inmobi.media.an;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.mbridge.msdk.out.Campaign;
import com.my.target.l9_2;
import com.my.tracker.obfuscated.j0_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.impl.a3_2;
import com.yandex.mobile.ads.impl.ac_2;
import com.yandex.mobile.ads.impl.e3_2;
import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.impl.h01;
import com.yandex.mobile.ads.impl.pt0;
import com.yandex.mobile.ads.impl.t2_2;
import com.yandex.mobile.ads.impl.tt0;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.List;
import java.util.Objects;
import java.util.Set;


import z2.a1_2;
import z2.g0_2;
import z2.h1_2;

public final class q_2 implements Runnable {
    /**
     * The first argument; its real type depends on c and is checked only by the cast in run.
     */
    public final Object d;
    public final Object e;
    /**
     * Selects the switch branch; it is final, so an instance always runs the same branch.
     */
    public final int c;

    public q_2(Object first, Object second, int index) {
        this.c = index;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                // Through n_2.a_2.h, the value reaches the dispatcher's listener on whatever
                // thread runs this.
                n_2.a_2.h((n_2.a_2) this.d, (o_2) this.e);
                break;

            case 1:
                m8_2.b((RewardedCallback) this.d, (Rewarded) this.e);
                break;

            case 2: {
                List campaigns = (List) this.d;
                com.velvovik.adapters.mintegral.MintegralNativeSlot adapter = (com.velvovik.adapters.mintegral.MintegralNativeSlot) this.e;
                // Only the first campaign is used, and an empty list throws here. adapter.loader is
                // handed over and then cleared.
                com.velvovik.adapters.mintegral.MintegralNativeAd created = new com.velvovik.adapters.mintegral.MintegralNativeAd((Campaign) campaigns.get(0),
                        adapter.loader, adapter);
                adapter.loader = null;
                // nativeAd is replaced only when campaignFor returns non-null. campaign is assigned
                // either way.
                if ((adapter.campaign = created.campaignFor(adapter, adapter.placement)) != null) {
                    adapter.nativeAd = created;
                }
                break;
            }

            case 3: {
                g0_2 target = (g0_2) this.d;
                h1_2 message = (h1_2) this.e;
                // Throws NullPointerException before b is called if target is null.
                Objects.requireNonNull(target);
                try {
                    target.b(message);
                } catch (z2.n_2 exception) {
                    u4.r_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    // run cannot throw checked exceptions, so the z2.n_2 is wrapped in a
                    // RuntimeException and propagates out of run to the thread executing it.
                    throw new RuntimeException(exception);
                }
                break;
            }

            case 4: {
                a1_2.a_2 source = (a1_2.a_2) this.d;
                Pair pair = (Pair) this.e;
                // The Pair holds an Integer index first and an id second; a null first element
                // throws NullPointerException when it is unboxed.
                source.this$0.h.B((Integer) pair.first, (v_2.b_2) pair.second);
                break;
            }

            case 5: {
                b3.k_2.a_2 dispatcher = (b3.k_2.a_2) this.d;
                Exception exception = (Exception) this.e;
                // The exception goes to the listener stored in the dispatcher's field b.
                b3.k_2 listener = dispatcher.b;
                listener.o(exception);
                break;
            }

            case 6: {
                com.google.android.exoplayer2.drm.e_2.a_2 entry = (com.google.android.exoplayer2.drm.e_2.a_2) this.d;
                ((com.google.android.exoplayer2.drm.e_2) this.e).B(entry.a, entry.b);
                break;
            }

            case 7: {
                v4.n_2.a_2 dispatcher = (v4.n_2.a_2) this.d;
                d3.e_2 counters = (d3.e_2) this.e;
                // Throws NullPointerException here if the dispatcher is null, before the counters
                // are touched.
                Objects.requireNonNull(dispatcher);
                // takes the counters' lock once before handing them on
                synchronized (counters) {
                }

                v4.n_2 listener = dispatcher.b;
                // The same counters object is passed on, not a copy.
                listener.a(counters);
                break;
            }

            case 8:
                an.l((an) this.d, (com.inmobi.media.g_2) this.e);
                break;

            case 9:
                PangleAdapter.b((PAGInterstitialAd) this.d, (Activity) this.e);
                break;

            case 10:
                l9_2.a((l9_2) this.d, (String) this.e);
                break;

            case 11:
                j0_2.a((j0_2) this.d, (List) this.e);
                break;

            case 12:
                ShowOperationState.a((ShowOperationState) this.d, (UnityAds.UnityAdsShowCompletionState) this.e);
                break;

            case 13:
                com.yandex.mobile.ads.exo.drm.f_2.a_2.a((com.yandex.mobile.ads.exo.drm.f_2.a_2) this.d,
                        (com.yandex.mobile.ads.exo.drm.f_2) this.e);
                break;

            case 14:
                a3_2.b((a3_2) this.d, (e3_2) this.e);
                break;

            case 15:
                ac_2.a_2.h((ac_2.a_2) this.d, (Exception) this.e);
                break;

            case 16:
                e40.n((Set) this.d, (VideoAd) this.e);
                break;

            case 17:
                h01.e((h01) this.d, (h01.a_2) this.e);
                break;

            case 18:
                pt0.c((t2_2) this.d, (pt0) this.e);
                break;

            case 19:
                tt0.b((tt0) this.d, (ImpressionData) this.e);
                break;

            default:
                // Any c other than 0 to 19 lands here, so both objects must match these casts or a
                // ClassCastException is thrown.
                com.yandex.mobile.ads.nativeads.t_2.b((com.yandex.mobile.ads.nativeads.t_2) this.d, (NativeAd) this.e);
                break;
        }
    }
}
