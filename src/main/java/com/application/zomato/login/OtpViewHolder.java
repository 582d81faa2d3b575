/*
 * Holds the OTP page's parts as plain Object fields so one class can be filled in two ways. The
 * View constructor looks up six widgets by id under the given root and keeps that root. Callers
 * cast each field back to ZTextView, ZButton, CustomOtpEditText or ZIconFontTextView before use.
 * The module constructor makes the holder its own root and fills the other fields with
 * com.google.android.play.core.appupdate objects, each passed through b_2.a. Each of those is
 * built from fields set before it, so the assignment order is a dependency order.
 */
package com.application.zomato.login;

import android.view.View;

import com.application.zomato.R;
import com.application.zomato.views.customViews.CustomOtpEditText;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

// Built either from the OTP page layout or from the app update module, whose providers the fields then hold.
public final class OtpViewHolder {
    /**
     * Either the inflated OTP root View or, for the module constructor, this holder itself.
     */
    public final Object rootView;
    public final Object disclaimerText;
    public final Object otpHeading;
    public final Object submitButton;
    public final Object resendLink;
    public final Object otpView;
    public final Object closeButton;

    public OtpViewHolder(com.google.android.play.core.appupdate.i_2 module) {
        rootView = this;
        disclaimerText = new com.google.android.play.core.appupdate.k_2(module);
        // Each earlier field is cast to internal.c_2 when passed on, so every value returned by
        // b_2.a must be of that type or the cast throws.
        otpHeading = com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.t((com.google.android.play.core.appupdate.internal.c_2) disclaimerText));
        submitButton = com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.r((com.google.android.play.core.appupdate.internal.c_2) disclaimerText,
                (com.google.android.play.core.appupdate.internal.c_2) otpHeading));
        resendLink = com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.f_2((com.google.android.play.core.appupdate.internal.c_2) disclaimerText));
        // otpView needs submitButton, resendLink and disclaimerText, and closeButton needs
        // otpView, so these two must stay after the fields they use.
        otpView = com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.h_2((com.google.android.play.core.appupdate.internal.c_2) submitButton,
                (com.google.android.play.core.appupdate.internal.c_2) resendLink,
                (com.google.android.play.core.appupdate.internal.c_2) disclaimerText));
        closeButton = com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.j_2((com.google.android.play.core.appupdate.internal.c_2) otpView));
    }

    public OtpViewHolder(View view) {
        rootView = view;
        // An id missing from the layout leaves its field null, and callers' later casts and calls
        // then fail on it.
        disclaimerText = (ZTextView) view.findViewById(R.id.disclaimer_text);
        otpHeading = (ZTextView) view.findViewById(R.id.otp_heading);
        submitButton = (ZButton) view.findViewById(R.id.submit_button);
        resendLink = (ZButton) view.findViewById(R.id.resend_link);
        otpView = (CustomOtpEditText) view.findViewById(R.id.otp_view);
        closeButton = (ZIconFontTextView) view.findViewById(R.id.page_header_close);
    }
}
