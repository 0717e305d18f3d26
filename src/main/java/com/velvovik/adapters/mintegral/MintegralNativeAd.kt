package com.velvovik.adapters.mintegral

import com.mbridge.msdk.out.Campaign

/**
 * The native ad made of one loaded [campaign]. It takes over the [loader] that fetched the
 * campaign for [owner].
 */
class MintegralNativeAd(@JvmField val campaign: Campaign, @JvmField val loader: Any?, @JvmField val owner: MintegralNativeSlot) {

    /**
     * The campaign to show in [owner]'s [placement], or null when the request was dropped before
     * the campaign came (no loader was handed over).
     */
    fun campaignFor(owner: MintegralNativeSlot, placement: Any?): Campaign? = if (loader != null) campaign else null
}
