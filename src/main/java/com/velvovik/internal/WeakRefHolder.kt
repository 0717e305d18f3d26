/*
 * Backs a delegated Kotlin property with a WeakReference: reads return null once the value is
 * collected, and each write replaces the reference.
 */
package com.velvovik.internal

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/** A property that holds its value weakly, so the holder keeps nothing alive. */
class WeakRefHolder<T>(initial: T?, flags: Int) {
    private var ref = WeakReference(initial)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref = WeakReference(value)
    }
}
