/*
 * Callbacks reporting that an ad agent became ready or failed.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.AdAgent

interface MediationListener {

    fun onAdReady(agent: AdAgent)

    fun onAdFailed(agent: AdAgent)

}
