/*
 * On tap, resends the email through the activity's static resendEmail helper, then tracks an
 * api_resend_email event for login_verify_page.
 */
package com.application.zomato.login;

import android.view.View;

public final class ResendEmailClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public ResendEmailClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ZomatoActivity.resendEmail(activity);
        activity.getLoginFlowHandler().trackEvent("api_resend_email", "login_verify_page");
    }
}
