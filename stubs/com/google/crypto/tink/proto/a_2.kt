package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.k_2

/**
 * Stand-in for Tink's AesCmacKey protobuf message: version (field 1, K), key value (field 2, I) and
 * parameters (field 3, J); M reads one with l_2's reader.
 */
class a_2 private constructor(private val version: Int, private val keyValue: ByteString, private val params: AesCmacParams) {
    fun K(): Int = version
    fun I(): ByteString = keyValue
    fun J(): AesCmacParams = params

    companion object {
        @JvmStatic
        fun M(registry: k_2, data: ByteString): a_2 {
            val fields = l_2.fields(data.toByteArray())
            val params = l_2.fields(fields[3] as? ByteArray ?: ByteArray(0))
            return a_2((fields[1] as? Long ?: 0L).toInt(), ByteString(fields[2] as? ByteArray ?: ByteArray(0)),
                AesCmacParams((params[1] as? Long ?: 0L).toInt()))
        }
    }
}

/** Stand-in for Tink's AesCmacParams protobuf message: the tag size in bytes (field 1, H). */
class AesCmacParams(private val tagSize: Int) {
    fun H(): Int = tagSize
}
