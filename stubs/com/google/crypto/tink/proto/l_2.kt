package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.k_2

/**
 * Stand-in for Tink's AesGcmKey protobuf message: version (field 1, I) and key value (field 3, H).
 * K reads one from its wire form; unknown varint and length-delimited fields are skipped.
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

        /** A message's fields by number: a varint as Long, a length-delimited field as its bytes (the last one read wins). */
        internal fun fields(bytes: ByteArray): Map<Int, Any> {
            var pos = 0
            fun varint(): Long {
                var result = 0L
                var shift = 0
                while (true) {
                    if (pos >= bytes.size || shift > 63) throw InvalidProtocolBufferException("Truncated message")
                    val b = bytes[pos++].toInt()
                    result = result or ((b and 0x7f).toLong() shl shift)
                    if (b and 0x80 == 0) return result
                    shift += 7
                }
            }
            val fields = HashMap<Int, Any>()
            while (pos < bytes.size) {
                val tag = varint().toInt()
                when (tag and 7) {
                    0 -> fields[tag ushr 3] = varint()
                    2 -> {
                        val length = varint().toInt()
                        if (length < 0 || pos + length > bytes.size) throw InvalidProtocolBufferException("Truncated message")
                        fields[tag ushr 3] = bytes.copyOfRange(pos, pos + length)
                        pos += length
                    }
                    else -> throw InvalidProtocolBufferException("Unexpected wire type")
                }
            }
            return fields
        }
    }
}
