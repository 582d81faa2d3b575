package com.zomato.loginkit.model

class SignUpData(val userName: String?, val email: String?)
