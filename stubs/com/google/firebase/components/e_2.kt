package com.google.firebase.components

/** Stand-in for Firebase's ComponentRegistrarProcessor (not served): the components to take from a registrar. */
interface e_2 {
    fun j(registrar: ComponentRegistrar): List<*>
}
