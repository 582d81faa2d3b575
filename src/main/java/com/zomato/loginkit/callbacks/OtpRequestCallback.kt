package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.OtpLoginResponse

interface OtpRequestCallback {
    fun onOtpRequestSuccess(response: OtpLoginResponse)
    fun onOtpRequestFailed(errorMessage: String?, errorData: Any?, errorType: String?)
    fun onStart()
}
