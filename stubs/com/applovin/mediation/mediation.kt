// Stand-in for the AppLovin mediation debugger's waterfall list screen.
package com.applovin.mediation

import android.app.Activity

class MaxDebuggerAdUnitWaterfallsListActivity : Activity()
