package com.velvovik.internal.mediation

import android.content.Context

import ads.AdSize
import ads.AdType

import com.velvovik.mediation.BaseAgent

/**
 * What a queue gives its units: context, ad type and size, and a log for their messages:
 * registerUnit writes a message, unregisterUnit writes it as a warning.
 */
interface MediationHost {

    val context: Context

    val adType: AdType

    val adSize: AdSize?

    fun registerUnit(bundle: String, unit: BaseAgent)

    fun unregisterUnit(bundle: String, unit: BaseAgent)

    fun removeUnit(unit: BaseAgent)
}
