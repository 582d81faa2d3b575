package com.zomato.loginkit.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the login and sign-up calls. [loginHash] is what the later verification steps send.
 */
class LoginDetails(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("display_message") val displayMessage: String? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("login_hash") val loginHash: String? = null,
)
