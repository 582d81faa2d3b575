/*
 * Submits the personal-details form during login: it reads the email and WhatsApp consent from the
 * activity's views, tracks the tap, and asks the server to create the user for the activity's
 * login hash. The oauth_enabled preference picks the route, either a CreateUser action through the
 * activity's OAuth helper or a direct call through LoginHelper's API service. Both routes report
 * to the same VerifyOtpCallback, which carries the email and consent.
 */
package com.application.zomato.login

import android.text.TextUtils
import android.view.View
import com.application.zomato.data.DietaryPreferenceData
import com.application.zomato.data.LoginOTPVerificationUserDetailResponse
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.loginkit.common.NetworkUtils
import com.zomato.loginkit.model.CreateUserRequest
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.oauth.LoginActionRequest
import com.zomato.loginkit.oauth.OauthBaseLoginHelperImpl
import com.zomato.loginkit.oauth.OauthLoginHelper

class PersonalDetailsSubmitListener constructor(
    @JvmField val activity: ZomatoActivity,
    @JvmField val userDetailResponse: LoginOTPVerificationUserDetailResponse) : View.OnClickListener {

    override fun onClick(v: View) {
        // Consent stays null unless the response offered the checkbox and its view holds checkbox
        // data, so null means the choice was not shown rather than unchecked.
        var isWhatsAppConsentChecked: Boolean? = null
        if (userDetailResponse.whatsAppConsentCheckBoxData != null && activity.personalDetailsViews.whatsAppConsentCheckBox.currentData != null && activity.personalDetailsViews.whatsAppConsentCheckBox.currentData.checkBoxData != null) {
            isWhatsAppConsentChecked = activity.personalDetailsViews.whatsAppConsentCheckBox.currentData.checkBoxData.isChecked
        }
        KeyboardHelper.hideKeyboard(activity)
        val etPersonalDetailsEmail =
            activity.personalDetailsViews.emailInput.editText
                .text
        // Nothing is tracked or sent when the login hash is empty.
        if (etPersonalDetailsEmail != null && !TextUtils.isEmpty(activity.loginHash)) {
            val email = etPersonalDetailsEmail.toString()
            val city = activity.dietaryPreferences
            val preferenceData: DietaryPreferenceData? = city.preferenceData
            val doorCity = city.selectedPreference
            // Without dietary preference data the tap goes to login analytics; otherwise it is
            // tracked on the preference data, with the selected preference and the email as extra
            // variables.
            if (preferenceData == null) {
                LoginAnalytics.trackEvent("personal_details_submit_tapped", "app_login", "", email, "PAGE_SOURCE_PHONE", "")
            } else {
                OrderingUiKitHelper.trackInteraction(preferenceData, "tap", hashMapOf("var2" to doorCity, "var3" to email), null, null)
            }
            // An empty email is still tracked above but sends no request.
            if (!TextUtils.isEmpty(email)) {
                val loginOTPData = CreateUserRequest(
                    activity.loginHash, email, "", isWhatsAppConsentChecked)
                val verifyOtp =
                    VerifyOtpCallback(
                        activity, email, isWhatsAppConsentChecked)
                if (BasePreferencesManager.getBoolean("oauth_enabled", false)) {
                    val oauthLoginHelper: OauthLoginHelper<LoginOTPVerificationResponse>? =
                        activity.getOauthLoginHelper()
                    // With OAuth enabled but no helper available, the tap does nothing further.
                    if (oauthLoginHelper != null) {
                        val loginActionRequest = LoginActionRequest.CreateUser(
                            loginOTPData, verifyOtp, null)
                        (oauthLoginHelper as OauthBaseLoginHelperImpl<*>).performAction(loginActionRequest)
                    }
                } else {
                    activity.getLoginHelper()
                    // onStart is called here by hand before the call is queued, and the request
                    // sends an empty name.
                    verifyOtp.onStart()
                    LoginHelper.apiService.createUser(
                        loginOTPData.hash,
                        loginOTPData.email,
                        loginOTPData.name,
                        loginOTPData.whatsAppConsent,
                        NetworkUtils.getVersionMap()).enqueue(
                        CreateUserResponseCallback(verifyOtp))
                }
            }
        }
    }
}
