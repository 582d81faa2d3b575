package com.google.firebase.components

/** Stand-in for Firebase's ComponentFactory (not served; R8 named it d_2): makes a component from the container. */
fun interface d_2<T> {
    fun j(container: r): T
}
