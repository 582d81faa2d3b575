/*
 * On the skip tap it hides the keyboard and asks the activity to skip login with source
 * "login_page" and true. It then reports a skip_login click with the activity's login source and
 * login method.
 */
package com.application.zomato.login;

import android.view.View;

import com.zomato.commons.helpers.KeyboardHelper;

public final class SkipLoginClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public SkipLoginClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        KeyboardHelper.hideKeyboard(activity);
        activity.skipLogin("login_page", true);
        LoginAnalytics.INSTANCE.trackClick("skip_login", activity.loginSource, activity.getLoginMethod());
    }
}
