package com.google.firebase

/** Stand-in for Firebase's FirebaseCommonRegistrar (not served): a makes a value safe for a library-version string. */
object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
