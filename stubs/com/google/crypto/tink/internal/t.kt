package com.google.crypto.tink.internal

/** Stand-in for Tink's Serialization (not under this name in the served jar): a key in its stored form. */
interface t
