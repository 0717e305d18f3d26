/*
 * Pairs a show callback with its manager through a weak reference, so manager() returns null once
 * that manager is collected.
 */
package com.velvovik.internal.services

import com.velvovik.internal.impl.ManagerImpl
import java.lang.ref.WeakReference
import g2.AdCallback

/** A show callback held for a manager, which it does not keep alive. */
class CallbackHolder(manager: ManagerImpl, val listener: AdCallback) {
    private val manager = WeakReference(manager)
    var isActive = false

    fun manager() = manager.get()
}
