/*
 * Maps the mediation's banner and rewarded requests onto Inneractive agents, reading each spot id
 * from the settings under the key Id; the requested banner size is not passed on to the agent.
 */
package com.velvovik.adapters

import ads.AdSize
import com.velvovik.adapters.exchange.InneractiveBannerAdapter
import com.velvovik.adapters.exchange.InneractiveRewardedAdapter
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.AdapterInfo

/**
 * The Digital Turbine Exchange adapter, which the loader finds for "DTExchange" and "FairBid": its
 * Inneractive spots need no start of their own, and it gives the queues a banner and a rewarded
 * agent for the settings' spot ids.
 */
class DigitalTurbineAdapter : AdWrapper("DTExchange") {

    override fun initMain() {
        // Reports success at once, with no SDK call, so the adapter is ready as soon as
        // initialization is asked for.
        onInitialized()
    }

    override fun initBanner(info: AdapterInfo, size: AdSize): AdAgent {
        return InneractiveBannerAdapter(info.readSettings().getBannerKey("Id"))
    }

    override fun initRewarded(info: AdapterInfo): AdAgent {
        return InneractiveRewardedAdapter(info.readSettings().getRewardKey("Id"))
    }
}
