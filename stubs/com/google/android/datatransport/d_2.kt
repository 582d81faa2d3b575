package com.google.android.datatransport

/** Stand-in for datatransport's Transformer (not served): turns an event into the bytes sent. */
fun interface d_2 {
    fun apply(p1: Any?): Any?
}
