package com.google.crypto.tink.internal

import com.google.crypto.tink.shaded.protobuf.ByteString

/**
 * Stand-in for Tink's ProtoKeySerialization (not under this name in the served jar): the type URL
 * (a), the key's protobuf bytes (c), its output prefix type (e) and id requirement (f).
 */
class r(@JvmField val a: String, @JvmField val c: ByteString, @JvmField val e: Int, @JvmField val f: Int?) : t
