package com.google.crypto.tink.mac

import java.security.GeneralSecurityException

/**
 * Stand-in for Tink's HmacProtoSerialization: its key parser (a_5, the app's flv b_2 type 12); a maps
 * a proto hash type (1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224) and b a proto output prefix
 * type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to Tink's.
 */
object i_2 {
    @JvmField
    val a_5: com.google.crypto.tink.internal.c_2.a_2 = com.google.android.exoplayer2.extractor.flv.b_2(12)

    @JvmStatic
    fun a(hashType: Int): h_2.HashType = when (hashType) {
        1 -> h_2.HashType.SHA1
        2 -> h_2.HashType.SHA384
        3 -> h_2.HashType.SHA256
        4 -> h_2.HashType.SHA512
        5 -> h_2.HashType.SHA224
        else -> throw GeneralSecurityException("Unable to parse HashType: $hashType")
    }

    @JvmStatic
    fun b(outputPrefixType: Int): h_2.Variant = when (outputPrefixType) {
        1 -> h_2.Variant.TINK
        2 -> h_2.Variant.LEGACY
        3 -> h_2.Variant.NO_PREFIX
        4 -> h_2.Variant.CRUNCHY
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
    }
}
