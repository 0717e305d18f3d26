/*
 * Gives bidding code one view of the loaded ad across Pangle agent types; both may be null before
 * a load.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PAGAd

/**
 * A Pangle agent's loaded ad: its extra info prices the bid, and it is also the client that hears
 * the auction's result.
 */
internal interface PangleAdHolder {
    val pangleAd: PAGAd?
    val biddingClient: PAGAd?
}
