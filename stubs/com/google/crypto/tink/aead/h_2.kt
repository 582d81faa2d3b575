package com.google.crypto.tink.aead

import java.security.GeneralSecurityException

/** Stand-in for Tink's AesEaxParameters.Variant: a maps a proto output prefix type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to it. */
enum class h_2 {
    TINK, CRUNCHY, NO_PREFIX;

    companion object {
        @JvmStatic
        fun a(outputPrefixType: Int): h_2 = when (outputPrefixType) {
            1 -> TINK
            2, 4 -> CRUNCHY
            3 -> NO_PREFIX
            else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
        }
    }
}
