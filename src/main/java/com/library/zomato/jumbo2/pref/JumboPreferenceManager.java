/*
 * Gives the tracking library one lazily created manager. Its getPreferences reads the private
 * jumbo_preferences file through the application instance.
 */
package com.library.zomato.jumbo2.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.zomato.app.ZomatoApp;

/**
 * The tracking library's own preferences ("jumbo_url", "should_use_gzip"...).
 */
public final class JumboPreferenceManager {
    private static volatile JumboPreferenceManager preferenceManager;

    public static JumboPreferenceManager getPreferenceManager() {
        // Double-checked locking: the volatile field and the second null check under the class
        // lock make concurrent first calls share one instance.
        if (preferenceManager == null) {
            synchronized (JumboPreferenceManager.class) {
                if (preferenceManager == null) preferenceManager = new JumboPreferenceManager();
            }
        }
        return preferenceManager;
    }

    public SharedPreferences getPreferences() {
        return ZomatoApp.getInstance().getSharedPreferences("jumbo_preferences", Context.MODE_PRIVATE);
    }
}
