package com.application.zomato.login;

import android.view.View;

/** Asks for a new login OTP for the same email. */
public final class ResendOtpClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public ResendOtpClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestOtp(activity.email);
        activity.getLoginFlowHandler().trackAction("tapped_resend_otp");
    }
}
