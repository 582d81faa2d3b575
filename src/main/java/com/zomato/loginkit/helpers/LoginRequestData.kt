package com.zomato.loginkit.helpers

class LoginRequestData(val token: String?, val isInitialLogin: Boolean)
