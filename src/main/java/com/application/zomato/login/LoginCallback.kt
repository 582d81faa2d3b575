/*
 * Forwards login-kit results for one login source to the activity that started the login, which is
 * held weakly and cast to ZomatoActivity. Each callback does nothing once the activity has been
 * garbage-collected.
 */
package com.application.zomato.login

import android.text.TextUtils
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.LoginActivity
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.callbacks.LoginResultCallback
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginFailureData
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import java.lang.ref.WeakReference

class LoginCallback<T : LoginOTPVerificationResponse?>(
    @JvmField val loginSource: LoginSource,
    activity: LoginActivity<T>?
) : LoginResultCallback {
    /**
     * The weak reference lets a pending network call outlive the screen without keeping it in
     * memory.
     */
    @JvmField val activityRef =
        WeakReference(activity)
    @JvmField val genericErrorMessage: String? =
        ResourceUtils.getString(R.string.something_went_wrong_generic)

    override fun onStart() {
        when (loginSource) {
            // Only these four sources tell the activity that a login started; any other source is
            // ignored here.
            LoginSource.EMAIL_LOGIN, LoginSource.EMAIL_SIGN_UP, LoginSource.FACEBOOK, LoginSource.OTP -> {
                val activity =
                    activityRef.get()
                if (activity != null) {
                    (activity as ZomatoActivity).handleLoginStart(loginSource)
                }
            }
            else -> {}
        }
    }

    override fun onLoginSuccess(loginDetails: LoginDetails) {
        val activity =
            activityRef.get()
        if (activity != null) {
            (activity as ZomatoActivity).handleLoginSuccess(loginSource, loginDetails, null)
        }
    }

    override fun onError(code: String?, headers: Any?, message: String?) {
        val activity =
            activityRef.get()
        if (activity != null) {
            // An empty or null error code is replaced by the generic error text, so code "" yields
            // something_went_wrong_generic, while the server message is passed on unchanged.
            val errorData =
                LoginFailureData(
                    FailureReason.NETWORK_CALL_FAILURE,
                    null,
                    if (TextUtils.isEmpty(code)) genericErrorMessage else code,
                    message)
            (activity as ZomatoActivity).handleLoginFailure(loginSource, errorData)
        }
    }
}
