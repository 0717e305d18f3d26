// Stand-in for the AppLovin SDK's activity lifecycle callback interface.
package com.applovin.impl.sdk.utils

import android.app.Activity

class b_2 {
    interface a_2 {
        fun onActivityCreated(activity: Activity?)
    }
}
