/*
 * Plain holder of runtime settings; testDeviceIds starts empty and mutable, and every other field
 * starts unset.
 */
package com.velvovik.internal.impl

/**
 * The runtime settings the app or the mediation settings give: seconds between full-screen shows
 * and between banner refreshes (0 or less: none), the load mode, inter for rewarded, and the ids
 * of test devices. -1 and null are unset.
 */
class InternalSettings {
    var interInterval = -1
    var bannerRefresh = -1
    var loadMode = -1
    var allowInterForRew: Boolean? = null
    var testDeviceIds: MutableSet<String> = HashSet()
}
