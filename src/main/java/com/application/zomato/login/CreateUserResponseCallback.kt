/*
 * Turns the create-user call's Retrofit answer into the OTP verification callback's success or
 * failure.
 */
package com.application.zomato.login

import com.zomato.loginkit.callbacks.OtpVerificationCallback
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands the create-user answer to [callback]: verified on "success", else failed with the message. */
class CreateUserResponseCallback(private val callback: OtpVerificationCallback) : Callback<LoginOTPVerificationResponse> {
    override fun onResponse(call: Call<LoginOTPVerificationResponse>, response: Response<LoginOTPVerificationResponse>) {
        val body = response.body()
        // Success needs all three: a 2xx answer, a body and a status of exactly "success".
        // Otherwise the body's message and status, or nulls when there is no body, go to
        // onVerificationFailed.
        if (response.isSuccessful && body != null && "success" == body.status) {
            callback.onVerificationSuccess(body)
        } else {
            callback.onVerificationFailed(body?.message, body, body?.status)
        }
    }

    override fun onFailure(call: Call<LoginOTPVerificationResponse>, t: Throwable) {
        // A network or parsing failure carries only the throwable's message, with no body or
        // status.
        callback.onVerificationFailed(t.message, null, null)
    }
}
