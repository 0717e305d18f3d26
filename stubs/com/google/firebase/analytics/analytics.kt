// Stand-in for Firebase Analytics, which no registry reachable here serves: events are only logged.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {
    /**
     * Parameters are dropped and nothing is sent, while the real SDK uploads the event with them.
     */
    fun logEvent(name: String, parameters: Bundle?) {
        Log.d("FirebaseAnalytics", name)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = FirebaseAnalytics()
    }
}
