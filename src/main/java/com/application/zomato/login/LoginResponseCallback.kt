package com.application.zomato.login

import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a login answer to [networkCallback]: a "success" status with a token logs in, anything
 * else is an error with the server's message.
 */
class LoginResponseCallback(private val networkCallback: LoginCallback<*>) : Callback<LoginDetails> {
    override fun onResponse(call: Call<LoginDetails>, response: Response<LoginDetails>) {
        val details = response.body()
        if (response.isSuccessful && details != null && "success" == details.status && !details.accessToken.isNullOrEmpty()) {
            networkCallback.onLoginSuccess(details)
        } else {
            networkCallback.onError(LoginHelper.getErrorMessage(details), null, response.code().toString())
        }
    }

    override fun onFailure(call: Call<LoginDetails>, t: Throwable) {
        networkCallback.onError(null, null, t.message)
    }
}
