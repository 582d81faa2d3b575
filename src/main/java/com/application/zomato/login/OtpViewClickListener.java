package com.application.zomato.login;

import android.view.View;

import com.zomato.commons.helpers.KeyboardHelper;

/** A tap on the OTP field brings the keyboard back. */
public final class OtpViewClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public OtpViewClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        view.requestFocus();
        KeyboardHelper.showKeyboard(activity);
    }
}
