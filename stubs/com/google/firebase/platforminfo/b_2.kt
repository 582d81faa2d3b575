package com.google.firebase.platforminfo

/** Stand-in for Firebase's DefaultUserAgentPublisher (not served; R8 named it b_2): the user agent made of the libraries' versions. */
class b_2(private val libraries: Set<d_2>, private val registrar: c_2?) {
    val userAgent: String get() = libraries.joinToString(" ") { "${it.name}/${it.version}" }
}
