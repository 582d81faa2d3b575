package com.google.crypto.tink.internal

import com.google.crypto.tink.Key

/** Stand-in for Tink's MutableSerializationRegistry (not under this name in the served jar): its key-parsing function (a_2). */
class c_2 {
    interface a_2 {
        fun i(serialization: t): Key
    }
}
