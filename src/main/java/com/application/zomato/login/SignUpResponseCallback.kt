/*
 * Turns a sign-up reply into a callback. Success needs a 2xx reply whose body has status
 * "success"; unlike login, no token is required. Anything else reports LoginHelper's error message
 * with the HTTP code. A network failure reports only the exception's message.
 */
package com.application.zomato.login

import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands a sign-up answer to [signUpCallback]; a "success" carries the hash of the new account. */
class SignUpResponseCallback(private val signUpCallback: LoginCallback<*>) : Callback<LoginDetails> {
    override fun onResponse(call: Call<LoginDetails>, response: Response<LoginDetails>) {
        val details = response.body()
        if (response.isSuccessful && details != null && "success" == details.status) {
            signUpCallback.onLoginSuccess(details)
        } else {
            signUpCallback.onError(LoginHelper.getErrorMessage(details), null, response.code().toString())
        }
    }

    override fun onFailure(call: Call<LoginDetails>, t: Throwable) {
        signUpCallback.onError(null, null, t.message)
    }
}
