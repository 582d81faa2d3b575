/*
 * Delivers each posted event to every registered listener, in the order they registered.
 */
package com.zomato.commons.events

/** The app's process-wide event bus. */
object CommonsEventBus {
    private val listeners = ArrayList<(CommonsEvent) -> Unit>()

    fun register(listener: (CommonsEvent) -> Unit) {
        listeners.add(listener)
    }

    fun unregister(listener: (CommonsEvent) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * Iterates over a copy, so listeners may register or unregister during delivery.
     */
    fun post(event: CommonsEvent) = listeners.toList().forEach { it(event) }
}

typealias EventManager = CommonsEventBus

typealias EventBus = CommonsEventBus
