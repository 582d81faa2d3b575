package com.google.crypto.tink.mac

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/** Stand-in for Tink's AesCmacParameters: key and tag sizes in bytes and the variant, made through the Builder (a_2). */
class c_2 private constructor(val keySizeBytes: Int, val tagSizeBytes: Int, val variant: Variant) {
    enum class Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    /** b sets the key size (16 or 32 bytes), c(size) the tag size (10 to 16 bytes), the field c the variant; a builds. */
    class a_2 {
        private var keySizeBytes: Int? = null
        private var tagSizeBytes: Int? = null
        @JvmField var c: Variant? = null

        fun b(keySizeBytes: Int): a_2 {
            if (keySizeBytes != 16 && keySizeBytes != 32) {
                throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", keySizeBytes * 8))
            }
            this.keySizeBytes = keySizeBytes
            return this
        }

        fun c(tagSizeBytes: Int): a_2 {
            if (tagSizeBytes < 10 || tagSizeBytes > 16) throw GeneralSecurityException("Invalid tag size for AesCmacParameters: $tagSizeBytes")
            this.tagSizeBytes = tagSizeBytes
            return this
        }

        fun a(): c_2 = c_2(
            keySizeBytes ?: throw GeneralSecurityException("key size not set"),
            tagSizeBytes ?: throw GeneralSecurityException("tag size not set"),
            c ?: throw GeneralSecurityException("variant not set")
        )
    }
}
