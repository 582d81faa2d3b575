package com.application.zomato.login;

import android.view.View;

import com.application.zomato.R;

/**
 * Email verification: sends a code to the new account's email and takes it in an OTP field that
 * opens below.
 */
public final class VerifyEmailFragment extends LoginPageState {
    public View fragmentView;
    public View otpContainer;
    public OtpViewHolder otpViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_email;
    }

    @Override
    protected void bind(ZomatoActivity activity, View view) {
        fragmentView = view;
        focusView = view;
        view.findViewById(R.id.send_verification_email).setOnClickListener(new EmailVerificationClickListener(activity));
        view.findViewById(R.id.open_email_app).setOnClickListener(new OpenEmailAppClickListener(activity));
    }
}
