/*
 * Switches the login screen to the OTP page. It pushes page id 91 on the activity's page stack,
 * inflates the OTP layout and stores its view holder on the activity. It then attaches the close,
 * OTP input, submit, resend, link and field-click handlers. It fills the disclaimer and heading
 * from loginPageMetaData, focuses the OTP field, opens the keyboard, and records view, page-load
 * and intent events.
 */
package com.application.zomato.login;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.views.customViews.CustomOtpEditText;
import com.zomato.commons.helpers.KeyboardHelper;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.loginkit.model.LoginPageMetaData;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.markdown.MarkdownParser;

public final class OtpPageSetupClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public OtpPageSetupClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // OTP page
        activity.pageStack.push(91);
        activity.pageState.inflateOtpLayout();
        // The handlers created below read otpViewHolder from the activity when they fire, so it
        // has to be set before any of them can run.
        activity.otpViewHolder = activity.pageState.otpViews;
        ((ZIconFontTextView) activity.otpViewHolder.closeButton).setOnClickListener(new OtpBackClickListener(activity));
        ((CustomOtpEditText) activity.otpViewHolder.otpView).setOtpListener(new OtpInputListener(activity));
        ((ZButton) activity.otpViewHolder.submitButton).setOnClickListener(new OtpContinueClickListener(activity));
        ((ZButton) activity.otpViewHolder.resendLink).setOnClickListener(new ResendOtpClickListener(activity));
        ((ZTextView) activity.otpViewHolder.disclaimerText).setMovementMethod(LinkMovementMethod.getInstance());
        ((CustomOtpEditText)activity.otpViewHolder.otpView).requestOtpFocus();
        activity.pageState.contentView.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white));
        ((CustomOtpEditText)activity.otpViewHolder.otpView).setOnClickListener(new OtpViewClickListener(activity));
        // loginPageMetaData must be non-null here, since its getters are called without a check.
        LoginPageMetaData metaData = activity.loginPageMetaData;
        // With no disclaimer in the metadata, the layout's own text stays. A given disclaimer is
        // parsed as markdown, and LinkMovementMethod makes its links tappable.
        if (metaData.getDisclaimerText() != null) {
            ((ZTextView)activity.otpViewHolder.disclaimerText).setText(MarkdownParser.parse(metaData.getDisclaimerText(), true));
        }

        ((ZTextView)activity.otpViewHolder.otpHeading).setText(metaData.getOtpMessage());

        KeyboardHelper.showKeyboard(activity);

        activity.getLoginFlowHandler().trackView((View) activity.otpViewHolder.rootView,  activity.screenName);

        activity.getLoginFlowHandler().trackEventDetails("EmailOTPPageLoaded", "Email", activity.email, "");

        activity.getLoginFlowHandler().trackAction("api_manual_otp_login_intent");
    }
}
