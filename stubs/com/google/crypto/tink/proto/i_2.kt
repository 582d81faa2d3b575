package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.k_2

/**
 * Stand-in for Tink's AesEaxKey protobuf message: version (field 1, K), parameters (field 2, J) and
 * key value (field 3, I); M reads one from its wire form with l_2's reader.
 */
class i_2 private constructor(private val version: Int, private val params: AesEaxParams, private val keyValue: ByteString) {
    fun K(): Int = version
    fun J(): AesEaxParams = params
    fun I(): ByteString = keyValue

    companion object {
        @JvmStatic
        fun M(registry: k_2, data: ByteString): i_2 {
            val fields = l_2.fields(data.toByteArray())
            val params = l_2.fields(fields[2] as? ByteArray ?: ByteArray(0))
            return i_2((fields[1] as? Long ?: 0L).toInt(), AesEaxParams((params[1] as? Long ?: 0L).toInt()),
                ByteString(fields[3] as? ByteArray ?: ByteArray(0)))
        }
    }
}

/** Stand-in for Tink's AesEaxParams protobuf message: the IV size in bytes (field 1, H). */
class AesEaxParams(private val ivSize: Int) {
    fun H(): Int = ivSize
}
