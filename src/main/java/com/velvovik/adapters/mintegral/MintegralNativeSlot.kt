/*
 * Holds public mutable fields and no logic; all but placement start null, and as they are untyped,
 * readers must cast them.
 */
package com.velvovik.adapters.mintegral

/**
 * A Mintegral native ad slot. [loader] holds the loader of the request in flight for [placement];
 * when its campaigns arrive, the loader passes to the ad made of the first one ([nativeAd]) and
 * [campaign] holds the campaign that ad shows, or null when it shows none.
 */
class MintegralNativeSlot(@JvmField var placement: Any?) {
    @JvmField var loader: Any? = null
    @JvmField var campaign: Any? = null
    @JvmField var nativeAd: MintegralNativeAd? = null
}
