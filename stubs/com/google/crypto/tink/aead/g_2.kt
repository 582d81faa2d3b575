package com.google.crypto.tink.aead

/** Stand-in for Tink's AesEaxParameters: key, IV and tag sizes in bytes, and the variant. */
class g_2(val keySizeBytes: Int, val ivSizeBytes: Int, val tagSizeBytes: Int, val variant: h_2)
