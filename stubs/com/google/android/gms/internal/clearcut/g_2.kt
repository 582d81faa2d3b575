package com.google.android.gms.internal.clearcut

/** Stand-in for Tink's SecretBytes (R8 placed it here): key bytes with the access token that guards them. */
class g_2(@JvmField val bytes: com.google.crypto.tink.util.a_2, @JvmField val access: Int)
