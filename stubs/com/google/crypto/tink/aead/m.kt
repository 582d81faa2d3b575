package com.google.crypto.tink.aead

import com.google.crypto.tink.Key
import java.security.GeneralSecurityException

/** Stand-in for Tink's AesGcmSivKey: its parameters, key bytes and id requirement, made through the Builder (a_2). */
class m private constructor(val parameters: o, val keyBytes: com.google.android.gms.internal.clearcut.g_2, val idRequirement: Int?) : Key() {
    class a_2 {
        @JvmField var a: o? = null
        @JvmField var b: com.google.android.gms.internal.clearcut.g_2? = null
        @JvmField var c: Int? = null

        fun a(): m {
            val parameters = a ?: throw GeneralSecurityException("Cannot build without parameters")
            val key = b ?: throw GeneralSecurityException("Cannot build without key material")
            if (parameters.keySizeBytes != key.bytes.size) throw GeneralSecurityException("Key size mismatch")
            if ((parameters.variant == o.Variant.NO_PREFIX) != (c == null)) throw GeneralSecurityException("Id requirement does not match the variant")
            // Unlike Tink's build, this derives no output prefix from the variant and id
            // requirement.
            return m(parameters, key, c)
        }
    }
}
