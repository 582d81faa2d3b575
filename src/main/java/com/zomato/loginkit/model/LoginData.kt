package com.zomato.loginkit.model

class LoginData(val userName: String, val otp: String)
