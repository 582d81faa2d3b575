package com.zomato.loginkit.oauth

import com.zomato.loginkit.callbacks.OtpVerificationCallback
import com.zomato.loginkit.model.CreateUserRequest
import com.zomato.loginkit.model.SignUpData

sealed class LoginActionRequest {
    class CreateUser(val request: CreateUserRequest, val callback: OtpVerificationCallback, val extras: Map<String, String>?) :
        LoginActionRequest()

    class SignUp(val signUpData: SignUpData) : LoginActionRequest()
}
