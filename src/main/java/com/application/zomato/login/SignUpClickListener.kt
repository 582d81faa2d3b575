/*
 * Handles the sign-up button. It hides the keyboard and, when both name and email are filled,
 * sends an email sign-up, either as an OAuth SignUp action or through LoginHelper's API service
 * with a LoginCallback for EMAIL_SIGN_UP. The tracking events at the end fire on every tap, even
 * when nothing is sent.
 */
package com.application.zomato.login

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.library.zomato.commonskit.commons.CleverTapHelper
import com.library.zomato.ordering.utils.TrackerHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.common.NetworkUtils
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.SignUpData
import com.zomato.loginkit.oauth.LoginActionRequest
import com.zomato.loginkit.oauth.OauthBaseLoginHelperImpl
import com.zomato.loginkit.oauth.OauthLoginHelper

class SignUpClickListener(@JvmField val activity: ZomatoActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the page's focus view, so the current page state must have one.
        imm.hideSoftInputFromWindow(activity.pageState.focusView.windowToken, 0)
        if (!TextUtils.isEmpty(activity.userName) && !TextUtils.isEmpty(activity.userEmail)) {
            // The name is stored in the login metadata before the request, on either route.
            activity.loginPageMetaData.setUserName(activity.userName)
            val signUpData = SignUpData(
                activity.userName, activity.userEmail)
            if (BasePreferencesManager.getBoolean("oauth_enabled", false)) {
                val oauthLoginHelper: OauthLoginHelper<LoginOTPVerificationResponse>? =
                    activity.getOauthLoginHelper()
                if (oauthLoginHelper != null) {
                    val loginActionRequest = LoginActionRequest.SignUp(signUpData)
                    (oauthLoginHelper as OauthBaseLoginHelperImpl<*>).performAction(loginActionRequest)
                }
            } else {
                activity.getLoginHelper()
                // The callback holds the activity weakly, and SignUpResponseCallback reports
                // through it; onStart is called here by hand before queueing.
                val signUpCallback =
                    LoginCallback(
                        LoginSource.EMAIL_SIGN_UP, activity)
                signUpCallback.onStart()
                LoginHelper.apiService.signUpWithEmail(
                    signUpData.userName,
                    signUpData.email, NetworkUtils.getVersionMap()).enqueue(
                    SignUpResponseCallback(signUpCallback))
            }
        }
        activity.getLoginFlowHandler()
        LoginFlowHandler.trackApiEvent("api_signup_intent")
        CleverTapHelper.pushEvent(TrackerHelper.buildEvent("Signup_Button_Tapped"))
        LoginAnalytics.trackPageEvent("signup_page",
            activity.userName, activity.userEmail, activity.dietaryPreferences.selectedPreference, "PAGE_SOURCE_EMAIL")
    }
}
