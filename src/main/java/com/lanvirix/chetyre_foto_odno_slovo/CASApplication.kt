/*
 * Starts the mediation once per process when the application is created and keeps the resulting
 * manager in a static field the activities read. Ads are switched through setEnabled, which does
 * nothing until that manager exists.
 */
package com.lanvirix.chetyre_foto_odno_slovo

import android.app.Application
import ads.AdType
import ads.AdsManager
import com.velvovik.internal.impl.MediationInitializer
import com.velvovik.internal.services.ContextService

class CASApplication : Application() {
    /** Starts the mediation for the app's id, in test ad mode: no ad network is reached from here. */
    override fun onCreate() {
        super.onCreate()
        manager = MediationInitializer().apply {
            casId = packageName
            isTestMode = true
        }.initialize(ContextService(this))
    }

    companion object {
        /** The ads manager; null until the mediation has started one. */
        @JvmStatic
        var manager: AdsManager? = null

        /**
         * Takes setting 2, which turns the banner and the ads after a win off when it is 1: true
         * turns those two ad types off, false back on.
         */
        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            // Inverted: passing true disables banners and interstitials, passing false enables
            // them, and rewarded ads keep their state either way.
            manager?.setEnabled(AdType.Banner, !enabled)
            manager?.setEnabled(AdType.Interstitial, !enabled)
        }
    }
}
