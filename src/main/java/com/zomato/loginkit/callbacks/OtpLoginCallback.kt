package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.OtpLoginResponse

interface OtpLoginCallback {
    fun onOtpLoginResponse(loginOTPVerificationResponse: OtpLoginResponse)
    fun onError(code: String?, headers: Any?, message: String?)
    fun onStart()
}
