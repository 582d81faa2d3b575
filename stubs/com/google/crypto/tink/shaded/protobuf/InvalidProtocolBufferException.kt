package com.google.crypto.tink.shaded.protobuf

import java.io.IOException

/** Stand-in for Tink's shaded protobuf InvalidProtocolBufferException: bytes that are not a valid message. */
class InvalidProtocolBufferException(message: String) : IOException(message)
