package com.velvovik.adapters.mintegral

import com.mbridge.msdk.out.Campaign

/**
 * The native ad made of one loaded [campaign]. It takes over the [loader] that fetched the
 * campaign for [owner].
 */
class c_2(@JvmField val campaign: Campaign, @JvmField val loader: Any?, @JvmField val owner: d_2) {

    /**
     * The campaign to show in [owner]'s [placement], or null when the request was dropped before
     * the campaign came (no loader was handed over).
     */
    fun f(owner: d_2, placement: Any?): Campaign? = if (loader != null) campaign else null
}
