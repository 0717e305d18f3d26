/*
 * Reports a network present only when its name maps to an adapter and the loader returns a
 * non-null adapter for it.
 */
package b2

import com.velvovik.internal.mediation.AdapterLoadResult

/** Whether a network's adapter is in the app. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkPresent(name: String): Boolean {
        val adapter = AdapterLoadResult.AdapterLoader.mapNetworkName(name) ?: return false
        return AdapterLoadResult.AdapterLoader.loadAdapter(adapter).adapter != null
    }
}
