package com.google.crypto.tink.mac

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/** Stand-in for Tink's HmacParameters: key and tag sizes in bytes, hash type and variant, made through the Builder (a_2). */
class h_2 private constructor(val keySizeBytes: Int, val tagSizeBytes: Int, val hashType: HashType, val variant: Variant) {
    /** Each hash with the longest tag it gives, in bytes. */
    enum class HashType(val maxTagSizeBytes: Int) { SHA1(20), SHA224(28), SHA256(32), SHA384(48), SHA512(64) }
    enum class Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    /** Its fields: key size (a, at least 16 bytes), tag size (b, 10 bytes up to the hash's length), hash type (c), variant (d); a builds. */
    class a_2 {
        @JvmField var a: Int? = null
        @JvmField var b: Int? = null
        @JvmField var c: HashType? = null
        @JvmField var d: Variant? = null

        fun a(): h_2 {
            val keySizeBytes = a ?: throw GeneralSecurityException("key size is not set")
            val tagSizeBytes = b ?: throw GeneralSecurityException("tag size is not set")
            val hashType = c ?: throw GeneralSecurityException("hash type is not set")
            val variant = d ?: throw GeneralSecurityException("variant is not set")
            if (keySizeBytes < 16) {
                throw InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySizeBytes))
            }
            if (tagSizeBytes < 10 || tagSizeBytes > hashType.maxTagSizeBytes) {
                throw GeneralSecurityException("Invalid tag size in bytes $tagSizeBytes for $hashType")
            }
            return h_2(keySizeBytes, tagSizeBytes, hashType, variant)
        }
    }
}
