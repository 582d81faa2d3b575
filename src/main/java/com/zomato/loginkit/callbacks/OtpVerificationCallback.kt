package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginOTPVerificationResponse

interface OtpVerificationCallback {
    fun onVerificationSuccess(response: LoginOTPVerificationResponse)
    fun onVerificationFailed(errorMessage: String?, errorData: Any?, errorType: String?)
    fun onStart()
}
