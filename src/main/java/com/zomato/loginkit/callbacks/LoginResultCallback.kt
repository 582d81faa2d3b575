package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginDetails

interface LoginResultCallback {
    fun onStart()
    fun onLoginSuccess(loginDetails: LoginDetails)
    fun onError(code: String?, headers: Any?, message: String?)
}
