package com.google.crypto.tink.aead

import com.google.crypto.tink.internal.c_2
import java.security.GeneralSecurityException

/**
 * Stand-in for Tink's AesGcmSivProtoSerialization: its key parser (a_5, the app's flv b_2 type 11)
 * and a, which maps a proto output prefix type (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY) to a variant.
 */
object p {
    @JvmField
    val a_5: c_2.a_2 = com.google.android.exoplayer2.extractor.flv.b_2(11)

    @JvmStatic
    fun a(outputPrefixType: Int): o.Variant = when (outputPrefixType) {
        1 -> o.Variant.TINK
        2, 4 -> o.Variant.CRUNCHY
        3 -> o.Variant.NO_PREFIX
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $outputPrefixType")
    }
}
