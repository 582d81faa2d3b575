package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse

/** Runs login actions through the OAuth flow. */
abstract class OauthBaseLoginHelperImpl<T : LoginOTPVerificationResponse?> : OauthLoginHelper<T> {
    abstract fun performAction(request: LoginActionRequest)
}
