/*
 * Handles the outcome of verifying an OTP. onStart shows the verifying progress. On success it
 * tracks the WhatsApp consent with the response id and the user name, writes the user name and the
 * email field into the response, and passes the response and the consent to onOtpVerified. On
 * failure it shows the error message and hides progress.
 */
package com.application.zomato.login;

import com.application.zomato.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.loginkit.callbacks.OtpVerificationCallback;
import com.zomato.loginkit.model.LoginOTPVerificationResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class VerifyOtpCallback implements OtpVerificationCallback {
    public final String email;
    public final String userName;
    /**
     * May be null. Analytics then receives "", while onOtpVerified receives the null unchanged.
     */
    public final Boolean whatsappConsent;
    public final ZomatoActivity activity;

    public VerifyOtpCallback(ZomatoActivity activity, String userName, Boolean whatsappConsent) {
        this.activity = activity;
        this.userName = userName;
        this.whatsappConsent = whatsappConsent;
        this.email = "";
    }

    @Override
    public final void onVerificationSuccess(@NotNull LoginOTPVerificationResponse response) {
        LoginAnalytics analytics = LoginAnalytics.INSTANCE;

        // Objects.toString turns a null id into "" instead of the text "null".
        String id = Objects.toString(response.getId(), "");
        String whatsappConsent = Objects.toString(this.whatsappConsent, "");
        analytics.trackConsent("whatsapp_consent_tracking", id, userName, whatsappConsent);

        response.setName(userName);
        response.setEmail(email);

        activity.onOtpVerified(response, this.whatsappConsent);
    }

    @Override
    public final void onVerificationFailed(String errorMessage, Object errorData, String errorType) {
        activity.showError(errorMessage);
        activity.hideProgress();
    }

    @Override
    public final void onStart() {
        activity.showProgress(ResourceUtils.getString(R.string.verifying_creds));
    }
}
