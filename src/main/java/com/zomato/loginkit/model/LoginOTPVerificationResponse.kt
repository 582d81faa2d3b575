package com.zomato.loginkit.model

import com.google.gson.annotations.SerializedName

open class LoginOTPVerificationResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
)
