/*
 * Keeps listeners in insertion order, without duplicates. add and remove lock on the list, and
 * head is volatile, so a reader walking from it without the lock sees the latest head.
 */
package com.velvovik.sdk.base

/** A singly linked list of listeners, walked from head; clearing head drops them all. */
class ListenerList<T> {
    class Node<T>(val value: T, var next: Node<T>?)

    @Volatile
    var head: Node<T>? = null

    @Synchronized
    fun add(item: T) {
        var last = head ?: return run { head = Node(item, null) }
        while (true) {
            if (last.value == item) return
            last = last.next ?: break
        }
        last.next = Node(item, null)
    }

    @Synchronized
    fun remove(item: T) {
        var node = head ?: return
        if (node.value == item) return run { head = node.next }
        while (true) {
            val next = node.next ?: return
            if (next.value == item) return run { node.next = next.next }
            node = next
        }
    }
}
