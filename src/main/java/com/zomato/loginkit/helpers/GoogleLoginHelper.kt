package com.zomato.loginkit.helpers

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zomato.loginkit.callbacks.GoogleLoginCallback

/** Signs in with the device's Google account and hands its token on. */
class GoogleLoginHelper(private val activity: Activity) {
    fun login(callback: GoogleLoginCallback) {
        val token = GoogleSignIn.getLastSignedInAccount(activity)?.idToken
        if (token != null) callback.onTokenReceived(token) else callback.onLoginFailed("Google sign-in is not available")
    }
}
