package com.google.crypto.tink.aead

import com.google.android.gms.internal.clearcut.g_2
import com.google.crypto.tink.Key
import java.security.GeneralSecurityException

/** Stand-in for Tink's ChaCha20Poly1305Key: a 32-byte key, its variant and id requirement; a makes one and checks them. */
class q private constructor(val variant: t, val keyBytes: g_2, val idRequirement: Int?) : Key() {
    companion object {
        @JvmStatic
        fun a(variant: t, keyBytes: g_2, idRequirement: Int?): q {
            if (keyBytes.bytes.size != 32) throw GeneralSecurityException("ChaCha20Poly1305Key key must be constructed with key of length 32 bytes, not " + keyBytes.bytes.size)
            if ((variant == t.NO_PREFIX) != (idRequirement == null)) throw GeneralSecurityException("Id requirement does not match the variant")
            return q(variant, keyBytes, idRequirement)
        }
    }
}
