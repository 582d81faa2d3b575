package com.zomato.loginkit.model

class LoginFailureData(
    val failureReason: FailureReason,
    val exception: Throwable?,
    val errorMessage: String?,
    val message: String?,
)
