package com.google.crypto.tink.mac

import java.security.GeneralSecurityException

/**
 * Stand-in for Tink's AesCmacProtoSerialization: its key parser (a_5, the app's flv b_2 type 13) and
 * a, which maps a proto output prefix type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to a variant.
 */
object d_2 {
    @JvmField
    val a_5: com.google.crypto.tink.internal.c_2.a_2 = com.google.android.exoplayer2.extractor.flv.b_2(13)

    @JvmStatic
    fun a(outputPrefixType: Int): c_2.Variant = when (outputPrefixType) {
        1 -> c_2.Variant.TINK
        2 -> c_2.Variant.LEGACY
        3 -> c_2.Variant.NO_PREFIX
        4 -> c_2.Variant.CRUNCHY
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
    }
}
