/*
 * Holds a network's name and its raw JSON settings. getIdentifier and getNetwork both return net,
 * and readSettings parses the settings, using an empty object when none are set.
 */
package com.velvovik.mediation

import com.google.gson.JsonObject

/** One network entry of the mediation settings: the network's name and its own settings. */
open class AdapterInfo {
    var net: String = ""
    var settings: JsonObject? = null
    var isDisabled = false
        private set

    /** The network's name, which is also its key in the registry. */
    fun getIdentifier(): String = net

    fun getNetwork(): String = net

    /** A network whose settings failed is left out of the queues. */
    fun disable() {
        isDisabled = true
    }

    fun readSettings() = MediationJson(settings?.toString() ?: "{}")
}
