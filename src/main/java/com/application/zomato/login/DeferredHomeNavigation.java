/*
 * Runnable that, once it runs, moves the login screen held by the handler's weak activity
 * reference on to the home screen, or simply closes it. If the activity is gone, finishing or
 * destroyed, it does nothing. If the user did not skip login, the activity is not the task root
 * and no "calvizo_deeplink" value is present, it only finishes the activity, setting RESULT_OK
 * when finishOnly is set. Otherwise it builds a HomeActivity intent with the trigger, the
 * notification-permission choice, the location and the deep link. It then starts that intent, may
 * show the pure veg loader, and finishes the current activity.
 */
package com.application.zomato.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.application.zomato.app.AppFeatureFlags;
import com.application.zomato.app.WebLoaderHelper;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.tabbed.home.HomeActivity;
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData;
import com.library.zomato.ordering.utils.ZTracker;
import com.zomato.commons.ZLatLng;
import com.zomato.commons.logging.CrashLogger;

import java.lang.ref.WeakReference;

public final class DeferredHomeNavigation implements Runnable {

    public final boolean fromSkip;
    public final String trigger;
    public final Bundle bundle;
    public final LoginFlowHandler tracker;
    public final SavePreferencesResponseData preferences;
    /**
     * A null value leaves the notification-permission extra off the home intent. A non-null value
     * is sent only after being combined with pure veg being off.
     */
    public final Boolean showNotificationPermission;
    public final ZLatLng location;
    /**
     * Used only on the early-finish path, where it decides whether RESULT_OK is set. The home path
     * ignores it.
     */
    public final boolean finishOnly;

    public DeferredHomeNavigation(LoginFlowHandler tracker, Bundle bundle, boolean fromSkip, String trigger, SavePreferencesResponseData preferences, Boolean showNotificationPermission, ZLatLng location, boolean finishOnly) {
        this.tracker = tracker;
        this.bundle = bundle;
        this.fromSkip = fromSkip;
        this.trigger = trigger;
        this.preferences = preferences;
        this.showNotificationPermission = showNotificationPermission;
        this.location = location;
        this.finishOnly = finishOnly;
    }

    @Override
    public final void run() {
        String latitudeLongitude;

        ZTracker.log("inside handler with 400ms");

        // The activity is held weakly, so it can be collected while this task waits. get() then
        // returns null and the run ends with no effect.
        final WeakReference<Activity> weakReference = tracker.activityRef;
        Activity nonNull = weakReference.get();

        if(nonNull != null) {

            if (nonNull.isFinishing() || nonNull.isDestroyed()) {
                return;
            }
            latitudeLongitude = bundle.getString("calvizo_deeplink", null);

            // Early exit, for example: fromSkip is false, the login screen was opened on top of
            // another screen (not the task root) and the deep link is null or blank. Finishing
            // then returns to the screen underneath instead of starting a new home screen.
            if (!fromSkip && !nonNull.isTaskRoot() && (latitudeLongitude == null || latitudeLongitude.trim().isEmpty())) {
                if (finishOnly)
                    nonNull.setResult(Activity.RESULT_OK);
                nonNull.finish();
                return;
            }

            Intent homeIntent = new Intent(nonNull, HomeActivity.class);
            try {
                homeIntent.putExtra("trigger_identifier", trigger);
                boolean pureVegOn = LoginFlowHandler.isPureVegOn(preferences);

                if (showNotificationPermission != null) {
                    // Example: pure veg on and showNotificationPermission true gives false. Pure
                    // veg off and true gives true.
                    homeIntent.putExtra("should_show_notification_permission_screen", !pureVegOn && showNotificationPermission);
                }

                if (location != null) {
                    homeIntent.putExtra("geo_intent_latitude_longitude", location);
                }
                // A blank or whitespace-only deep link is not forwarded, which matches the blank
                // check in the early-exit test.
                if (latitudeLongitude != null && !latitudeLongitude.trim().isEmpty()) {
                    homeIntent.putExtra("calvizo_deeplink", latitudeLongitude);
                }

                // Failures while reading flags or hiding progress are logged and swallowed, so
                // they cannot stop the navigation below.
                try {
                    AppFeatureFlags appFeatureFlags = ZomatoApp.instance.featureFlags;
                    if (appFeatureFlags.shouldDismissProgressDialogAfterLogin()) {
                        if ((nonNull instanceof ZomatoActivity)) {
                            ZomatoActivity zomatoActivity = (ZomatoActivity) nonNull;
                            if (!nonNull.isFinishing() && !nonNull.isDestroyed()) {
                                zomatoActivity.hideProgress();
                            }
                        }
                    }
                } catch (Exception e2) {
                    CrashLogger.logException(e2);
                }

                nonNull.startActivity(homeIntent);
                // Pure veg mode is on: show its loader
                if (pureVegOn && !weakReference.get().isFinishing() && !weakReference.get().isDestroyed()) {
                    WebLoaderHelper.showLoader(weakReference, "switch_on_pure_veg_loader.lottie", false);
                }
                // Finishing after starting home removes the login screen from the back stack
                // behind the home screen.
                nonNull.finish();
            } catch (Exception e) {
                // If any step above throws, the home intent is still started with whatever extras
                // were already added, and the activity is finished so the user does not stay on
                // the login screen. Only then is the error logged.
                nonNull.startActivity(homeIntent);
                nonNull.finish();
                CrashLogger.logException(e);
            }
            return;
        }
    }
}
