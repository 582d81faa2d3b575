package com.google.crypto.tink.internal

import com.google.crypto.tink.Key

/** Stand-in for Tink's KeyParser (not under this name in the served jar): its parsing function (a_2). */
class o {
    interface a_2 {
        fun i(serialization: t): Key
    }
}
