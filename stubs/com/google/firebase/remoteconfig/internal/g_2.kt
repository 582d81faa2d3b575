// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served): e is the pattern of the values
// read as true.
package com.google.firebase.remoteconfig.internal

import java.util.regex.Pattern

class g_2 {
    companion object {
        @JvmField
        val e: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)
    }
}
