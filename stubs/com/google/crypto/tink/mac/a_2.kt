/*
 * Builds an AES-CMAC key once its parameters, matching key length and id requirement are checked;
 * unlike Tink's AesCmacKey, it derives no output prefix.
 */
package com.google.crypto.tink.mac

import com.google.crypto.tink.Key
import java.security.GeneralSecurityException

/** Stand-in for Tink's AesCmacKey: its parameters, key bytes and id requirement, made through the Builder (a_3). */
class a_2 private constructor(val parameters: c_2, val keyBytes: com.google.android.gms.internal.clearcut.g_2, val idRequirement: Int?) : Key() {
    class a_3 {
        @JvmField var a: c_2? = null
        @JvmField var b: com.google.android.gms.internal.clearcut.g_2? = null
        @JvmField var c: Int? = null

        fun a(): a_2 {
            val parameters = a ?: throw GeneralSecurityException("Cannot build without parameters")
            val key = b ?: throw GeneralSecurityException("Cannot build without key material")
            if (parameters.keySizeBytes != key.bytes.size) throw GeneralSecurityException("Key size mismatch")
            if ((parameters.variant == c_2.Variant.NO_PREFIX) != (c == null)) throw GeneralSecurityException("Id requirement does not match the variant")
            return a_2(parameters, key, c)
        }
    }
}
