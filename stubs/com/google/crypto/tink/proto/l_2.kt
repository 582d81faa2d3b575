package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.k_2

/**
 * Stand-in for Tink's AesGcmKey protobuf message: version (field 1, I) and key value (field 3, H).
 * K reads one from its wire form; unknown fields are skipped.
 */
class l_2 private constructor(private val version: Int, private val keyValue: ByteString) {
    fun I(): Int = version
    fun H(): ByteString = keyValue

    companion object {
        @JvmStatic
        fun K(registry: k_2, data: ByteString): l_2 {
            val fields = fields(data.toByteArray())
            return l_2((fields[1] as? Long ?: 0L).toInt(), ByteString(fields[3] as? ByteArray ?: ByteArray(0)))
        }

        /** A message's fields by number, read by protobuf-java: a varint as Long, a length-delimited field as its bytes (the last one wins). */
        internal fun fields(bytes: ByteArray): Map<Int, Any> = try {
            com.google.protobuf.UnknownFieldSet.parseFrom(bytes).asMap().mapValues { (_, field) ->
                field.lengthDelimitedList.lastOrNull()?.toByteArray() ?: field.varintList.lastOrNull() ?: 0L
            }
        } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
            throw InvalidProtocolBufferException(e.message ?: "Truncated message")
        }
    }
}
