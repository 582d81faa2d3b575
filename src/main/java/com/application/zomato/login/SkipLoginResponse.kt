/*
 * Gson model of the skip-login reply: an optional response object holding a status and an access
 * token.
 */
package com.application.zomato.login

import com.google.gson.annotations.SerializedName

class SkipLoginResponse(@SerializedName("response") val response: SkipLoginData? = null) {
    class SkipLoginData(
        @SerializedName("status") val status: String? = null,
        @SerializedName("access_token") val accessToken: String? = null,
    )
}
