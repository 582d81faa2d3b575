package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.ui.lib.snippets.ZCheckboxSnippetData

/** A verified email whose user still needs personal details. */
class LoginOTPVerificationUserDetailResponse(
    @SerializedName("whatsapp_consent") val whatsAppConsentCheckBoxData: ZCheckboxSnippetData? = null,
    @SerializedName("dietary_preference") val dietaryPreferenceData: DietaryPreferenceData? = null,
) : LoginOTPVerificationResponse()
