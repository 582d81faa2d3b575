package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.k_2

/** Stand-in for Tink's ChaCha20Poly1305Key protobuf message: version (I) and key value (H), read by K with the same wire reader as l_2. */
class ChaCha20Poly1305Key private constructor(private val message: l_2) {
    fun I(): Int = message.I()
    fun H(): ByteString = message.H()

    companion object {
        @JvmStatic
        fun K(registry: k_2, data: ByteString): ChaCha20Poly1305Key = ChaCha20Poly1305Key(l_2.K(registry, data))
    }
}
