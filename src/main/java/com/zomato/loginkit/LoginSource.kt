package com.zomato.loginkit

enum class LoginSource {
    EMAIL_LOGIN, EMAIL_SIGN_UP, FACEBOOK, GOOGLE, OTP
}
