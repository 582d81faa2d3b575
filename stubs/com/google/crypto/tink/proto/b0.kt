package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.k_2

/**
 * Stand-in for Tink's HmacKey protobuf message: version (field 1, L), parameters (field 2, K) and
 * key value (field 3, J); N reads one with l_2's reader.
 */
class b0 private constructor(private val version: Int, private val params: HmacParams, private val keyValue: ByteString) {
    fun L(): Int = version
    fun K(): HmacParams = params
    fun J(): ByteString = keyValue

    companion object {
        @JvmStatic
        fun N(registry: k_2, data: ByteString): b0 {
            val fields = l_2.fields(data.toByteArray())
            val params = l_2.fields(fields[2] as? ByteArray ?: ByteArray(0))
            return b0((fields[1] as? Long ?: 0L).toInt(),
                HmacParams((params[1] as? Long ?: 0L).toInt(), (params[2] as? Long ?: 0L).toInt()),
                ByteString(fields[3] as? ByteArray ?: ByteArray(0)))
        }
    }
}

/** Stand-in for Tink's HmacParams protobuf message: the hash type (field 1, I: 1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224) and tag size in bytes (field 2, J). */
class HmacParams(private val hash: Int, private val tagSize: Int) {
    fun I(): Int = hash
    fun J(): Int = tagSize
}
