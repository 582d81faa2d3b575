package com.google.firebase.components

/** Stand-in for Firebase's ComponentFactory (not served): makes a component from the container. */
interface d<T> {
    fun j(container: r): T
}
