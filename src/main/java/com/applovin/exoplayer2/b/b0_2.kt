/*
 * Dispatches one deferred callback when run. The constructor stores a target object, an argument
 * and an integer kind, and run() casts target and arg to the types that kind expects before
 * invoking the matching handler. Kinds 0 through 14 each have their own branch, and any other
 * value falls to the last handler, so a payload that does not match its kind makes the cast throw
 * at run time. The instance holds no other state, so it can be posted to anything that accepts a
 * Runnable.
 */
package com.applovin.exoplayer2.b

import a1.ErrorHelper
import android.content.Context
import com.android.installreferrer.api.ReferrerDetails
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.g1_2
import com.chartboost.sdk.impl.m8_2
import com.velvovik.adapters.admob.AdMobNativeContent
import com.velvovik.adapters.admob.AdMobNativeLoader
import com.velvovik.adapters.inmobi.InMobiBiddingUnit
import com.velvovik.sdk.base.MainThread
import com.google.android.gms.ads.nativead.NativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.my.target.l9_2
import com.lanvirix.chetyre_foto_odno_slovo.ShopActivity
import com.yandex.mobile.ads.common.ImpressionData
import d3.CodecStats
import f2.CallbackRunnable
import g2.ItemType
import java.util.Objects
import v4.VideoEventListener
import y3.DownloadHost

/** Runs one of several deferred callbacks; [kind] selects which one. */
class b0_2(@JvmField val target: Any, @JvmField val arg: Any, @JvmField val kind: Int) :
    Runnable {

    override fun run() {
        // Unknown kinds, including negative ones, are not rejected; they all run the else branch.
        when (kind) {
            0 -> g_2.a_2.j(target as g_2.a_2, arg as Exception)
            1 -> com.applovin.exoplayer2.d.g_2.a_2.f(
                target as com.applovin.exoplayer2.d.g_2.a_2,
                arg as com.applovin.exoplayer2.d.g_2
            )
            2 -> g1_2.c(target as BannerCallback, arg as Banner)

            3 -> m8_2.c(target as RewardedCallback, arg as Rewarded)

            4 -> {
                (target as NativeAd).setOnPaidEventListener(arg as AdMobNativeLoader)
                // A null responseInfo sets adSourceName to null rather than failing.
                arg.agent.adSourceName = (target.responseInfo)?.responseId
                arg.agent.onNativeAdLoaded(AdMobNativeContent(target))
            }

            5 -> {
                // Casts written as statements smart-cast target and arg for the rest of the
                // branch.
                target as InMobiBiddingUnit
                arg as Context
                // Any Throwable from load, Errors included, is caught here. The failure is posted
                // to the main thread as a CallbackRunnable of kind 2 carrying the unit and the
                // exception, so run() does not propagate it.
                try {
                    (target.agent as InMobiBiddingUnit.BiddingAgent).load(arg, target)
                } catch (e: Throwable) {
                    MainThread.post(CallbackRunnable(target, e, 2))
                }
            }

            6 -> {
                // Each run pushes the manager's current download list to the host.
                target as DownloadHost.NotificationUpdater
                (arg as DownloadHost).notifyDownloads(target.downloadManager.currentDownloads)
            }

            // This callback always ends with an exception.
            7 -> {
                ErrorHelper.report(target)
                throw NullPointerException()
            }
            8 -> (target as VideoEventListener.Dispatcher).listener.handleCounters(arg as CodecStats)
            9 -> {
                arg as AdInfo
                (target as LevelPlayNativeAd).c?.onAdImpression(
                    target, arg
                )
            }

            10 -> {
                target as com.ironsource.mediationsdk.testSuite.a_2
                arg as TestSuiteActivity
                target.c?.addView(target.d)
                arg.container.addView(target.c)
            }

            11 -> l9_2.b(target as l9_2, arg as Context)
            12 -> com.my.tracker.obfuscated.q_2.c(
                target as com.my.tracker.obfuscated.q_2,
                arg as ReferrerDetails
            )
            13 -> {
                target as ShopActivity
                arg as ItemType
                Objects.requireNonNull(target.controller)
            }

            14 -> com.yandex.mobile.ads.banner.d_2.c(
                target as com.yandex.mobile.ads.banner.d_2,
                arg as ImpressionData
            )
            else -> com.yandex.mobile.ads.exo.drm.f_2.a_2.e(
                target as com.yandex.mobile.ads.exo.drm.f_2.a_2,
                arg as com.yandex.mobile.ads.exo.drm.f_2
            )
        }
    }
}
