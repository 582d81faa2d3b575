package com.zomato.loginkit.model

import com.google.gson.annotations.SerializedName

class OtpLoginResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error_type") val errorType: String? = null,
    @SerializedName("metadata") val metaData: LoginPageMetaData? = null,
)
