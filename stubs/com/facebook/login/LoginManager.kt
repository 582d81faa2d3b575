// Stands in for the Facebook SDK's LoginManager (not served): there is no Facebook app or account
// on this machine, so every login ends in an error.
package com.facebook.login

import android.app.Activity

class LoginManager private constructor() {
    interface Callback {
        fun onSuccess(accessToken: String)
        fun onError(message: String)
    }

    fun logIn(activity: Activity, permissions: Collection<String>, callback: Callback) {
        callback.onError("Facebook login is not available")
    }

    companion object {
        @JvmStatic
        fun getInstance() = LoginManager()
    }
}
