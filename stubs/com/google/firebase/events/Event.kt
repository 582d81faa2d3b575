// Stand-in for Firebase's events API (not served): an event carrying its payload, and a handler of it.
package com.google.firebase.events

class Event<T>(val payload: T)

fun interface EventHandler<T> {
    fun handle(event: Event<T>)
}
