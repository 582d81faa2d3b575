package com.application.zomato.login;

import com.application.zomato.views.customViews.CustomOtpEditText;
import com.zomato.ui.atomiclib.atom.ZButton;

/** Enables the OTP page's submit button once all digits are in. */
public final class OtpInputListener implements CustomOtpEditText.OtpListener {
    public final ZomatoActivity activity;

    public OtpInputListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOtpChanged(String otp, boolean isComplete) {
        ((ZButton) activity.otpViewHolder.submitButton).setEnabled(isComplete);
    }
}
