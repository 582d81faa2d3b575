// Stands in for the Facebook SDK's LoginManager (not served): there is no Facebook app or account
// on this machine, so every login ends in an error unless a test's own call hands it a token.
package com.facebook.login

import android.app.Activity

class LoginManager private constructor() {
    interface Callback {
        fun onSuccess(accessToken: String)
        fun onError(message: String)
    }

    fun logIn(activity: Activity, permissions: Collection<String>, callback: Callback) {
        accessToken?.let { callback.onSuccess(it) } ?: callback.onError("Facebook login is not available")
    }

    companion object {
        /** The token a login hands on; only a test sets it. */
        var accessToken: String? = null

        @JvmStatic
        fun getInstance() = LoginManager()
    }
}
