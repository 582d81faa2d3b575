package com.google.crypto.tink.aead

/** Stand-in for Tink's AesGcmParameters: key, IV and tag sizes in bytes, and the variant. */
class k_2(val keySizeBytes: Int, val ivSizeBytes: Int, val tagSizeBytes: Int, val variant: l_2)
