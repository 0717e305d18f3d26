/*
 * Caches one adapter per network id, loaded through the adapter loader on first request, and opens
 * the mediation's private preferences with a stored format version. The map is created lazily by
 * initServices or by the first findWrapper call, and getAdapters sees an empty map before that.
 */
package adapters

import android.content.Context
import android.content.SharedPreferences
import com.velvovik.internal.mediation.AdapterLoadResult
import com.velvovik.mediation.AdWrapper

/**
 * The network adapters the app has, created once each by network name (found by the adapter
 * loader), and the SDK's stored prefs.
 */
object AdsRegistry {
    private const val PREFS_VERSION = 1

    var wrappers: HashMap<String, AdWrapper>? = null

    fun initServices() {
        if (wrappers == null) wrappers = HashMap()
    }

    fun getAdapters(): Map<String, AdWrapper> = wrappers ?: emptyMap()

    /** The adapter of the network, loaded the first time; null when the app does not have it. */
    fun findWrapper(id: String): AdWrapper? {
        val cache = wrappers ?: HashMap<String, AdWrapper>().also { wrappers = it }
        // Only successful loads are cached, so a network the app lacks is looked up again on every
        // call.
        cache[id]?.let { return it }
        val name = AdapterLoadResult.AdapterLoader.mapNetworkName(id) ?: return null
        val wrapper = AdapterLoadResult.AdapterLoader.loadAdapter(name).adapter as? AdWrapper ?: return null
        cache[id] = wrapper
        return wrapper
    }

    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("mediation_prefs", Context.MODE_PRIVATE)

    /**
     * Whether the stored values were written by this prefs version and may be read back; otherwise
     * the editor marks them with it.
     */
    fun isPrefsEditable(editor: SharedPreferences.Editor, prefs: SharedPreferences): Boolean {
        // On a first run the stored version reads as 0, so this returns false and stages version
        // 1, which persists only once the caller applies the editor.
        if (prefs.getInt("prefs_version", 0) == PREFS_VERSION) return true
        editor.putInt("prefs_version", PREFS_VERSION)
        return false
    }

    fun saveEnabledTypes(prefs: SharedPreferences, mask: Int) {
        prefs.edit().putInt("enabled_types", mask).apply()
    }
}
