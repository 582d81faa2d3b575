package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.k_2

/** Stand-in for Tink's AesGcmSivKey protobuf message: version (field 1, I) and key value (field 3, H); K reads one with l_2's reader. */
class n private constructor(private val version: Int, private val keyValue: ByteString) {
    fun I(): Int = version
    fun H(): ByteString = keyValue

    companion object {
        @JvmStatic
        fun K(registry: k_2, data: ByteString): n {
            val fields = l_2.fields(data.toByteArray())
            return n((fields[1] as? Long ?: 0L).toInt(), ByteString(fields[3] as? ByteArray ?: ByteArray(0)))
        }
    }
}
