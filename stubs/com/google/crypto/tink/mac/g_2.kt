/*
 * Builds an HMAC key once its parameters, matching key length and id requirement are checked;
 * unlike Tink's HmacKey, it derives no output prefix.
 */
package com.google.crypto.tink.mac

import com.google.crypto.tink.Key
import java.security.GeneralSecurityException

/** Stand-in for Tink's HmacKey: its parameters, key bytes and id requirement, made through the Builder (a_2). */
class g_2 private constructor(val parameters: h_2, val keyBytes: com.google.android.gms.internal.clearcut.g_2, val idRequirement: Int?) : Key() {
    class a_2 {
        @JvmField var a: h_2? = null
        @JvmField var b: com.google.android.gms.internal.clearcut.g_2? = null
        @JvmField var c: Int? = null

        fun a(): g_2 {
            val parameters = a ?: throw GeneralSecurityException("Cannot build without parameters")
            val key = b ?: throw GeneralSecurityException("Cannot build without key material")
            if (parameters.keySizeBytes != key.bytes.size) throw GeneralSecurityException("Key size mismatch")
            if ((parameters.variant == h_2.Variant.NO_PREFIX) != (c == null)) throw GeneralSecurityException("Id requirement does not match the variant")
            return g_2(parameters, key, c)
        }
    }
}
