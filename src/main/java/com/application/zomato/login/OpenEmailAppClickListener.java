/*
 * Tries to open an email app when tapped, then records the tap. It first starts a main-selector
 * intent for the email app category in a new task. If nothing handles that, it logs the error.
 * While the activity is valid it then tries a plain mailto: view intent. The no-email-app toast
 * appears when the activity is invalid or the mailto: attempt also fails. The tracking call
 * carries the activity's email.
 */
package com.application.zomato.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.application.zomato.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.logging.CrashLogger;
import com.zomato.zdatakit.utils.Utils;

public final class OpenEmailAppClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public OpenEmailAppClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent emailGoIntent = Intent.makeMainSelectorActivity( Intent.ACTION_MAIN,  Intent.CATEGORY_APP_EMAIL);
            emailGoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(emailGoIntent);
        } catch (ActivityNotFoundException e) {
            CrashLogger.logException(e);
            // With the activity still valid, the mailto: fallback is tried, and a toast shows if
            // no app takes that either.
            if (Utils.isActivityInvalid(activity)) {
                Toast.makeText(activity, ResourceUtils.getString(R.string.error_msg_no_email_app_found), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    CrashLogger.logException(ex);
                    if (!Utils.isActivityInvalid(activity)) {
                        Toast.makeText(activity, ResourceUtils.getString(R.string.error_msg_no_email_app_found), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // This runs whether or not an app opened. Only ActivityNotFoundException is caught above,
        // so any other exception from startActivity skips this line.
        activity.getLoginFlowHandler().trackEventDetails("OpenEmailAppTapped", "email", activity.email, "");
    }
}
