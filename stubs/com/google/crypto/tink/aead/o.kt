package com.google.crypto.tink.aead

/** Stand-in for Tink's AesGcmSivParameters: the key size in bytes and the variant (Variant). */
class o(val keySizeBytes: Int, val variant: Variant) {
    enum class Variant { TINK, CRUNCHY, NO_PREFIX }
}
