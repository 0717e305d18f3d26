/*
 * Reads the active network from ConnectivityManager on every call. With a null context, or a
 * system service of another type, connectivity stays null, so state gives null and connected gives
 * false.
 */
package com.velvovik.internal.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler

/** Tells whether the device is online; without a context (before setup) its state is null. */
class NetworkMonitor(context: Context?, scheduler: Handler?) {
    private val connectivity = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    @Suppress("DEPRECATION")
    fun state(): NetworkInfo? = connectivity?.activeNetworkInfo

    @Suppress("DEPRECATION")
    val connected: Boolean
        get() = state()?.isConnected == true
}
