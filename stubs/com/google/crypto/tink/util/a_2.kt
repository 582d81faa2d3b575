package com.google.crypto.tink.util

/** Stand-in for Tink's Bytes: a copies an array into one. */
class a_2 private constructor(private val data: ByteArray) {
    val size: Int get() = data.size

    companion object {
        @JvmStatic
        fun a(data: ByteArray): a_2 = a_2(data.copyOf())
    }
}
