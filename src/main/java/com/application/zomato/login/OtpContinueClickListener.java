/*
 * Submits the manually typed OTP. It acts only when the OTP view reports every digit entered, and
 * then needs both page metadata and a non-null OTP. It disables submit, then logs in with the
 * metadata's user name and the OTP, clearing autoLogin first, when a user name exists. Finally it
 * records a login tap with the current place and a continue action.
 */
package com.application.zomato.login;

import android.view.View;

import com.application.zomato.views.customViews.CustomOtpEditText;
import com.zomato.android.locationkit.data.Place;
import com.zomato.android.locationkit.utils.LocationKit;
import com.zomato.loginkit.model.LoginData;
import com.zomato.loginkit.model.LoginPageMetaData;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class OtpContinueClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public OtpContinueClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (((CustomOtpEditText) activity.otpViewHolder.otpView).isOtpComplete()) {
            String otp = ((CustomOtpEditText)activity.otpViewHolder.otpView).getOtp();
            LoginPageMetaData metaData = activity.loginPageMetaData;
            // Returning here happens before submit is disabled, so the user can still tap again.
            if (metaData == null || otp == null) {
                return;
            }
            ((ZButton)activity.otpViewHolder.submitButton).setEnabled(false);
            // With no user name the login call is skipped, but submit stays disabled and the
            // analytics below still fire.
            if (metaData.getUserName() != null) {
                activity.autoLogin = false;
                LoginData loginData = new LoginData(metaData.getUserName(), otp);
                activity.login(loginData, false);
            }
            LoginAnalytics analytics = LoginAnalytics.INSTANCE;
            // Page type 88 is reported as the login page. Any other value is reported as the
            // signup page.
            String ctaType = activity.pageType == 88 ? "login_page" : "signup_page";
            String email = activity.email;
            String name = activity.name;
            Place place = LocationKit.Companion.getCurrentPlace();
            String placeId = place != null ? place.getPlaceId() : null;
            // The place id and the place type each come from their own getCurrentPlace call, and
            // each falls back to "" when there is no place or no value.
            if (placeId == null) {
                placeId = "";
            }
            place = LocationKit.Companion.getCurrentPlace();
            String placeType = place != null ? place.getPlaceType() : null;
            if (placeType == null) {
                placeType = "";
            }
            analytics.trackLoginTap("EmailManualOTPLoginTapped", ctaType, placeId, placeType, email, name, null, null);
            activity.getLoginFlowHandler().trackAction("tapped_login_continue");
        }
    }
}
