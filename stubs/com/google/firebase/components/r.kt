package com.google.firebase.components

/** Stand-in for Firebase's ComponentContainer (not served): where a factory takes its dependencies; g gives every registered instance of a type (none here). */
interface r {
    fun <T> g(type: Class<T>): Set<T> = emptySet()
}
