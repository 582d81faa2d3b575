package com.zomato.loginkit.callbacks

import com.application.zomato.login.LoginCallback
import com.application.zomato.login.LoginHelper
import com.application.zomato.login.ZomatoActivity
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.helpers.LoginRequestData
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginFailureData

/** Hears how a Google sign-in ended and tells the login screen. */
class GoogleLoginCallback(private val activity: ZomatoActivity) {
    fun onTokenReceived(idToken: String) {
        activity.handleLoginStart(LoginSource.GOOGLE)
        LoginHelper.loginWithCredentials(activity.loginHash, null, LoginRequestData(idToken, true), LoginCallback(LoginSource.GOOGLE, activity))
    }

    fun onLoginFailed(message: String?) {
        activity.handleLoginFailure(LoginSource.GOOGLE, LoginFailureData(FailureReason.NETWORK_CALL_FAILURE, null, message, message))
    }
}
