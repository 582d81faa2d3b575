package com.google.crypto.tink.shaded.protobuf

/** Stand-in for Tink's shaded protobuf ExtensionRegistryLite: a gives the empty registry. */
class k_2 private constructor() {
    companion object {
        private val EMPTY = k_2()

        @JvmStatic
        fun a(): k_2 = EMPTY
    }
}
