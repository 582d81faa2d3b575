package com.google.crypto.tink.shaded.protobuf

/** Stand-in for Tink's shaded protobuf ByteString: immutable bytes. */
class ByteString(private val bytes: ByteArray) {
    fun size(): Int = bytes.size
    fun toByteArray(): ByteArray = bytes.copyOf()
}
