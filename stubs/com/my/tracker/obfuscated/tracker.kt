// Stand-in for the myTracker analytics SDK, which no registry reachable here serves.
package com.my.tracker.obfuscated

import android.content.Context

object a0_2 {
    @JvmStatic
    fun e(context: Context) {}
}
