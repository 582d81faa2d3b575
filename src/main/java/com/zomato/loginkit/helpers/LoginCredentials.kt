package com.zomato.loginkit.helpers

class LoginCredentials(val username: String?, val password: String?)
