/*
 * Shared entry points for the non-OAuth login API: one Retrofit service created once, LiveData
 * slots that screens observe, and helpers that build and send login and skip-login calls.
 * loginWithCredentials and skipLogin each call the callback's onStart before enqueueing, so
 * progress UI appears first, and both report outcomes back through that same callback. startLogin
 * only publishes a request bundle and starts no network call itself.
 */
package com.application.zomato.login

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.ApiServiceFactory
import com.zomato.android.zcommons.tabbed.data.LanguageData
import com.zomato.loginkit.common.NetworkUtils
import com.zomato.loginkit.helpers.LoginCredentials
import com.zomato.loginkit.helpers.LoginRequestData
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LoginHelper {

    /**
     * Created when LoginHelper is first touched and shared by every caller, including listeners
     * that call createUser and signUpWithEmail on it directly.
     */
    @JvmField val apiService: LoginApi = ApiServiceFactory.createService(LoginApi::class.java)
    @JvmField val languageList: MutableLiveData<List<LanguageData>> = MutableLiveData()
    @JvmField val signUpSuccess: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val otpVerified: MutableLiveData<Boolean> = MutableLiveData()

    /** The last login started, with what it was started from. */
    @JvmField val loginRequest: MutableLiveData<Bundle> = MutableLiveData()

    fun startLogin(extras: Bundle?, loginConfig: String?, userLocation: String?, isFromPopUp: Boolean?,
                   trackingSource: String?, isFirstLaunch: Boolean, isFromDeeplink: Boolean) {
        // Copies the extras so the caller's bundle is not altered; the keys below overwrite any
        // extras with the same names.
        val request = Bundle(extras ?: Bundle())
        request.putString("login_config", loginConfig)
        request.putString("user_location", userLocation)
        // A null isFromPopUp is stored as false.
        request.putBoolean("is_from_pop_up", isFromPopUp == true)
        request.putString("tracking_source", trackingSource)
        request.putBoolean("is_first_launch", isFirstLaunch)
        request.putBoolean("is_from_deeplink", isFromDeeplink)
        loginRequest.value = request
    }

    @JvmField val nullDetailsMessage = "LoginDetailsNull"
    @JvmField val zeroStatusMessage = "LoginDetailsStatusZero"

    @JvmStatic
    fun getErrorMessage(loginDetails: LoginDetails?): String? {
        // Order matters: a non-empty message wins over displayMessage, and the status-zero text is
        // returned only when both are empty.
        return when {
            loginDetails == null -> nullDetailsMessage
            !TextUtils.isEmpty(loginDetails.message) -> loginDetails.message
            !TextUtils.isEmpty(loginDetails.displayMessage) -> loginDetails.displayMessage
            else -> zeroStatusMessage
        }
    }

    @JvmStatic
    fun loginWithCredentials(
        hash: String,
        loginCredentials: LoginCredentials?,
        loginRequestData: LoginRequestData?,
        networkCallback: LoginCallback<*>) {
        networkCallback.onStart()
        // Missing credentials or request data are sent as empty strings and false rather than left
        // out.
        val username = loginCredentials?.username ?: ""
        val password = loginCredentials?.password ?: ""
        val fbToken = loginRequestData?.token ?: ""
        val isInitLogi = loginRequestData?.isInitialLogin ?: false
        val versionMap = NetworkUtils.getVersionMap()
        apiService.login(hash, username, password, fbToken, isInitLogi, versionMap).enqueue(
            LoginResponseCallback(networkCallback))
    }

    @JvmStatic
    fun skipLogin(networkCallback: SkipLoginCallback?) {
        networkCallback!!.onStart()
        val versionMap = NetworkUtils.getVersionMap()
        apiService.skipLoginToken(versionMap).enqueue(object : Callback<SkipLoginResponse> {
            override fun onResponse(call: Call<SkipLoginResponse>, response: Response<SkipLoginResponse>?) {
                // Success needs a successful HTTP response, a body, a status equal to "success"
                // ignoring case and a non-empty access token; a body that fails any of these
                // checks yields an error with no details.
                if (response != null && response.raw().isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.response != null
                            && body.response?.status.equals("success", false)
                            && !TextUtils.isEmpty(body.response?.accessToken)) {
                            networkCallback?.onAccessTokenReceived(body.response?.accessToken!!)
                            return
                        }
                        networkCallback?.onError(null, null, null)
                        return
                    }
                }
                // Reached when the HTTP call failed or the body was null; the status code, turned
                // into text, becomes the error message.
                networkCallback?.onError(null, null, response?.raw()?.code.toString())
            }

            override fun onFailure(call: Call<SkipLoginResponse>, t: Throwable?) {
                networkCallback?.onError(null, null, t?.message)
            }
        })
    }
}
