/*
 * Handles the result of asking for an OTP for a user name. onStart shows the verifying progress.
 * Success and failure both hide it and re-enable continue. A "not_registered" error type, whether
 * it arrives as a success or a failure, goes to onNotRegistered. Any other success updates the
 * activity's page metadata from the response, sets the user name on it, and moves to the OTP page
 * through onOtpSent.
 */
package com.application.zomato.login;

import android.text.TextUtils;

import com.application.zomato.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.loginkit.callbacks.OtpRequestCallback;
import com.zomato.loginkit.model.OtpLoginResponse;

import org.jetbrains.annotations.NotNull;

public final class OtpLoginCallback implements OtpRequestCallback {
    public final String userName;
    public final ZomatoActivity activity;

    public OtpLoginCallback(ZomatoActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public final void onOtpRequestSuccess(@NotNull OtpLoginResponse response) {
        activity.hideProgress();
        activity.loginInputViews.continueButton.setEnabled(true);
        if ("not_registered".equals(response.getErrorType())) {
            activity.onNotRegistered(response);
        } else {
            activity.getLoginFlowHandler().trackEvent("OtpSuccess", "Email");
            activity.loginPageMetaData.copy(response.getMetaData());
            activity.loginPageMetaData.setUserName(userName);
            activity.onOtpSent();
        }
    }

    @Override
    public final void onOtpRequestFailed(String errorMessage, Object errorData, String errorType) {
        activity.hideProgress();
        activity.loginInputViews.continueButton.setEnabled(true);
        if ("not_registered".equals(errorType)) {
            // For this error type, errorData must be an OtpLoginResponse, or the cast throws
            // ClassCastException.
            activity.onNotRegistered(((OtpLoginResponse) errorData));
        } else {
            // A null or empty message becomes the generic error when the network is up, or the
            // no-internet text when it is down. Otherwise the server's message is shown. Tracking
            // still gets the raw, possibly empty, errorMessage.
            String message = TextUtils.isEmpty(errorMessage) ? ResourceUtils.getString(NetworkUtils.isNetworkAvailable() ? R.string.something_went_wrong_generic : R.string.app_no_internet_message) : errorMessage;
            activity.showError(message);
            activity.getLoginFlowHandler().trackEventDetails("OtpFail", "Email", errorMessage, errorType);
        }
    }

    @Override
    public final void onStart() {
        activity.showProgress(ResourceUtils.getString(R.string.verifying_creds));
    }
}
