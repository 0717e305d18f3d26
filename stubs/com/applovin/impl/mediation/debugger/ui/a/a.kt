// Stand-in for the AppLovin mediation debugger's ad unit screen helper.
package com.applovin.impl.mediation.debugger.ui.a

import com.applovin.impl.mediation.debugger.b.a.a_2
import com.applovin.impl.sdk.o_2
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity

object d_2 {
    @JvmStatic fun d(adUnit: a_2?, sdk: o_2?, activity: MaxDebuggerAdUnitWaterfallsListActivity?) {}
}
