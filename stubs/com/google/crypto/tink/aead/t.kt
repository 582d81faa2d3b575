package com.google.crypto.tink.aead

import java.security.GeneralSecurityException

/** Stand-in for Tink's ChaCha20Poly1305Parameters.Variant: a maps a proto output prefix type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to it. */
enum class t {
    TINK, CRUNCHY, NO_PREFIX;

    companion object {
        @JvmStatic
        fun a(outputPrefixType: Int): t = when (outputPrefixType) {
            1 -> TINK
            2, 4 -> CRUNCHY
            3 -> NO_PREFIX
            else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
        }
    }
}
