package com.google.crypto.tink.aead

import java.security.GeneralSecurityException

/** Stand-in for Tink's XChaCha20Poly1305Parameters.Variant: a maps a proto output prefix type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to it. */
enum class a0 {
    TINK, CRUNCHY, NO_PREFIX;

    companion object {
        @JvmStatic
        fun a(outputPrefixType: Int): a0 = when (outputPrefixType) {
            1 -> TINK
            2, 4 -> CRUNCHY
            3 -> NO_PREFIX
            else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
        }
    }
}
