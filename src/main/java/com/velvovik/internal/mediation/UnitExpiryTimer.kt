package com.velvovik.internal.mediation

import android.os.Handler

import com.velvovik.mediation.BaseAgent
import com.velvovik.sdk.base.CancellableTask
import com.velvovik.sdk.base.MainThread

import com.velvovik.internal.SdkUtils

import h2.UserData

import java.lang.ref.WeakReference

open class UnitExpiryTimer : CancellableTask {

    @JvmField
    var unitRef: WeakReference<BaseAgent>? = null

    @JvmField
    var handler: Handler? = null

    /**
     * Replaces any pending timeout. The unit is held weakly, so the timer does not keep it alive.
     * The delay is one fifth of what SdkUtils.retryDelay returns.
     */
    fun schedule(unit: BaseAgent) {
        cancel()
        unit.markLoading()
        unitRef = WeakReference(unit)
        MainThread.schedule(SdkUtils.retryDelay(UserData) / 5, this)
    }

    final override fun cancel() {
        unitRef = null
        handler?.removeCallbacks(this)
        handler = null
    }

    final override fun run() {
        // The timeout fires only if the unit is still reachable and was not cancelled.
        handler = null
        unitRef?.get()?.let { unit ->
            unit.onLoadTimeout()
        }
        unitRef = null
    }

    /**
     * With no tracked unit, or one already collected, any unit matches.
     */
    fun matches(unit: BaseAgent): Boolean {
        val current = unitRef?.get()
        return current == null || current == unit
    }

    final override fun isActive(): Boolean {
        return unitRef?.get() != null
    }

    final override fun setHandler(handler: Handler?) {
        this.handler = handler
    }
}
