package com.zomato.loginkit.model

class CreateUserRequest(val hash: String?, val email: String, val name: String, val whatsAppConsent: Boolean?)
