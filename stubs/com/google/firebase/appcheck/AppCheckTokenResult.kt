package com.google.firebase.appcheck

/** Stand-in for Firebase App Check's token result (not served): a gives the token. */
class AppCheckTokenResult(private val token: String) {
    fun a(): String = token
}
