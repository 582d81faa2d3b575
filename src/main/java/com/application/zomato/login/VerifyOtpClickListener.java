/*
 * Reads the activity's OTP field and sends the code to verifyEmailOtp only when the field reports
 * itself complete. With an incomplete code, the tap does nothing.
 */
package com.application.zomato.login;

import android.view.View;

import com.application.zomato.views.customViews.CustomOtpEditText;

/** Sends the email-verification OTP once it is complete. */
public final class VerifyOtpClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public VerifyOtpClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CustomOtpEditText otpView = (CustomOtpEditText) activity.otpViewHolder.otpView;
        if (otpView.isOtpComplete()) {
            activity.verifyEmailOtp(otpView.getOtp());
        }
    }
}
