package com.lanvirix.chetyre_foto_odno_slovo

import android.app.Application
import ads.AdType
import ads.AdsManager

class CASApplication : Application() {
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
            manager?.setEnabled(AdType.Banner, !enabled)
            manager?.setEnabled(AdType.Interstitial, !enabled)
        }
    }
}
