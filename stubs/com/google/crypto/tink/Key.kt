package com.google.crypto.tink

/** Stand-in for Tink's Key (Tink's served jar has no classes under the short names the code uses): a parsed key. */
abstract class Key
