/*
 * Clears any typed OTP digits, then hands the back step to the activity's goBack, so the digits do
 * not stay in the field.
 */
package com.application.zomato.login;

import android.view.View;

import com.application.zomato.views.customViews.CustomOtpEditText;

public final class OtpBackClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public OtpBackClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((CustomOtpEditText)activity.otpViewHolder.otpView).clearOtp();
        activity.goBack(view);
    }
}
