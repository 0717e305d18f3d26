/*
 * Turns a network name into a mediation adapter instance by reflection, and maps network names to
 * other names. loadAdapter wraps createAdapter and encodes the outcome in two flags. An empty name
 * is both empty and failed, and a missing class is failed. Any other error yields a null adapter
 * that is not failed. createAdapter capitalizes the name, appends "Adapter" under a fixed package,
 * and instantiates it. mapNetworkName and getNetworkShortName are pure lookups.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationAdapter

import java.util.Locale

/**
 * adapter can be null even when failed is false, either after an unexpected error or when the
 * class is not a MediationAdapter.
 */
class AdapterLoadResult(
    val empty: Boolean,
    val failed: Boolean,
    val adapter: MediationAdapter?
) {
    object AdapterLoader {
        fun loadAdapter(name: String): AdapterLoadResult {
            return if (name.isEmpty()) {
                AdapterLoadResult(empty = true, failed = true, adapter = null)
            } else {
                var adapter: MediationAdapter?
                var failed = false
                try {
                    adapter = createAdapter(name)
                } catch (e: NoClassDefFoundError) {
                    adapter = null
                    failed = true
                } catch (e: ClassNotFoundException) {
                    adapter = null
                    failed = true
                } catch (e: Throwable) {
                    adapter = null
                }
                AdapterLoadResult(empty = false, failed = failed, adapter = adapter)
            }
        }

        @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
        fun createAdapter(name: String): MediationAdapter? {
            // loadAdapter filters empty names; calling this directly with "" throws
            // StringIndexOutOfBoundsException.
            val firstChar = name[0]
            // Title-cases only the first character, as Kotlin's Char.titlecase() does, and keeps
            // the rest. For example, "yandex" becomes
            // com.velvovik.adapters.YandexAdapter.
            val className = if (firstChar.isLowerCase()) {
                var first = firstChar.uppercase(Locale.ENGLISH)
                // Keeps the first upper-case character and lower-cases the rest, so 'ß'
                // upper-cases to "SS" and becomes "Ss".
                if (first.length > 1) {
                    if (firstChar != 'ŉ') {
                        first = first[0] + first.substring(1).lowercase()
                    }
                } else {
                    // The title-case form differs from the upper-case form for digraph letters:
                    // 'ǆ' becomes 'ǅ' rather than 'Ǆ'.
                    if (first == firstChar.uppercase()) {
                        first = firstChar.titlecaseChar().toString()
                    }
                }
                first + name.substring(1)
            } else {
                name
            }
            val fullName = "com.velvovik.adapters." + className + "Adapter"
            // newInstance needs an accessible no-argument constructor; its exceptions propagate to
            // loadAdapter.
            val adapterClass = Class.forName(fullName).newInstance()
            // A class that is not a MediationAdapter yields null instead of throwing.
            return adapterClass as? MediationAdapter
        }

        /**
         * "MAX" maps to null, two names share "DigitalTurbine", and any unlisted name passes
         * through unchanged.
         */
        fun mapNetworkName(net: String): String? {
            return when (net) {
                "Facebook" -> "AudienceNetwork"
                "AdMob" -> "GoogleAds"
                "Yandex" -> "YandexAds"
                "DTExchange" -> "DigitalTurbine"
                "Vungle" -> "LiftoffMonetize"
                "FairBid" -> "DigitalTurbine"
                "myTarget" -> "MyTarget"
                "Unity" -> "UnityAds"
                "MAX" -> null
                "PSVTarget" -> "CrossPromo"
                else -> net
            }
        }

        /**
         * Unlisted names give an empty string.
         */
        fun getNetworkShortName(name: String): String {
            return when (name) {
                "IronSource" -> "IS"
                "Facebook" -> "FB"
                "AppLovin" -> "AL"
                "Vungle" -> "V"
                "Unity" -> "U"
                "Mintegral" -> "MB"
                "AdMob" -> "AM"
                "InMobi" -> "IM"
                "myTarget" -> "MT"
                "Chartboost" -> "CB"
                "AdColony" -> "AC"
                "Pangle" -> "Pa"
                "Yandex" -> "Ya"
                "PSVTarget" -> "P"
                "SuperAwesome" -> "SuA"
                "HyprMX" -> "HMX"
                "Tapjoy" -> "TJ"
                "Kidoz" -> "K"
                "DTExchange" -> "F"
                else -> ""
            }
        }
    }
}
