package com.google.firebase.components

/** Stand-in for Firebase's ComponentRegistrar (not served): the components a library registers. */
interface ComponentRegistrar {
    val components: List<*>
}
