// Stand-in for the IronSource test suite screen and its view holder (a_2).
package com.ironsource.mediationsdk.testSuite

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class TestSuiteActivity : Activity() {
    lateinit var container: FrameLayout
}

class a_2(@JvmField val c: FrameLayout?, @JvmField val d: View)
