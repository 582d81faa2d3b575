/*
 * Checks the app's feature flags. Getters read values from the feature delegate's shared
 * preferences and fall back to defaults when a value is absent, and constructor switches turn the
 * dynamic icon modes on whatever the stored flags say. flags() sets up the splash so that the
 * application and its flags exist. Values written through store() show on the same flags object
 * without rebuilding it, so the getters read the preferences on each call.
 */
package com.application.zomato.app

import android.content.Context
import com.application.zomato.activities.SplashActivity
import com.zomato.feature.ZomatoFeatureDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppFeatureFlagsTest {

    private fun flags(): AppFeatureFlags {
        // Setting up any activity creates the application, and its instance then holds the flags
        // read on the next line.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return ZomatoApp.instance.featureFlags
    }

    /**
     * Edits the same preferences file that the delegate reads, named by its PREFS_NAME.
     */
    private fun store() = ZomatoApp.instance.getSharedPreferences(ZomatoFeatureDelegate.PREFS_NAME, Context.MODE_PRIVATE).edit()

    @Test
    fun gettersReadTheFetchedValuesOrTheirDefaults() {
        val flags = flags()
        assertEquals(500L, flags.getImageSizeLimit())
        assertTrue(flags.shouldDisableGenericListingURLFlow())
        assertFalse(flags.isDynamicAppIconEnabled())
        assertFalse(flags.shouldUseCustomExoDataSource())

        // commit writes at once, so the next reads already see 120 and the changed booleans.
        store().putLong("media_size_limit_image", 120L).putBoolean("is_generic_listing_url_flow_disabled", false)
            .putBoolean("should_enable_dynamic_app_icon", true).putBoolean("should_log_media_size_errors", true).commit()
        assertEquals(120L, flags.getImageSizeLimit())
        assertFalse(flags.shouldDisableGenericListingURLFlow())
        assertTrue(flags.isDynamicAppIconEnabled())
        assertTrue(flags.shouldUseCustomExoDataSource())
    }

    @Test
    fun forcedOrTestBuildsEnableTheDynamicIconWhateverTheFlag() {
        flags()
        val delegate = ZomatoFeatureDelegate(ZomatoApp.instance)
        // Only the boolean arguments differ. True in the first or the last position turns a mode
        // on, while true in the second alone leaves alt mode off.
        assertTrue(AppFeatureFlags(delegate, true, false, false).isDynamicAppAltModeEnabled())
        assertTrue(AppFeatureFlags(delegate, false, false, true).isDynamicAppIconEnabled())
        assertFalse(AppFeatureFlags(delegate, false, true, false).isDynamicAppAltModeEnabled())
    }
}
