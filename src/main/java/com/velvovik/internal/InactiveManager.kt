/*
 * Stands in for a working manager: every query answers false and setEnabled is ignored. Both
 * showAd and loadAd report error 1002 to the callback at once. Its load listener list exists, but
 * this class never notifies it.
 */
package com.velvovik.internal

import android.app.Activity
import ads.AdError
import ads.AdType
import ads.AdsManager
import com.velvovik.sdk.base.ListenerList
import g2.AdCallback
import g2.AdListener

/** The manager of a second process or of an invalid id: it loads nothing and shows nothing. */
class InactiveManager(override val id: String) : AdsManager {
    private val loadListeners = ListenerList<AdListener>()

    override fun showAd(activity: Activity?, callback: AdCallback?) {
        callback?.onShowFailed(AdError(1002).message)
    }

    override fun setEnabled(type: AdType, value: Boolean) {}

    override fun isEnabled(type: AdType) = false

    override fun isRewardedReady() = false

    override fun loadAd(activity: Activity, adListener: AdCallback?) = showAd(activity, adListener)

    override fun getLoadListeners() = loadListeners
}
