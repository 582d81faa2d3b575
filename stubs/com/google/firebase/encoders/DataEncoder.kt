package com.google.firebase.encoders

/** Stand-in for Firebase's DataEncoder (not served): a encodes a value as text. */
fun interface DataEncoder {
    fun a(value: Any): String
}
