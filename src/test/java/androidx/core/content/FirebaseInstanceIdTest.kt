package androidx.core.content

import android.os.Looper
import com.application.zomato.activities.SplashActivity
import com.google.firebase.installations.FirebaseInstallations
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseInstanceIdTest {

    /** Once the app has started, the installation id Firebase hands over is kept under the key the SDK reads. */
    @Test
    fun instanceIdKeptInPrefsFromStart() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val id = FirebaseInstallations.getInstance().getId().result
        assertEquals(id, BasePreferencesManager.getString("firebase_instance_id", null))
    }

    /** The Facebook SDK's features checked at start switch on app events, purchase logging and codeless events (TaggedDispatcher 16 to 18). */
    @Test
    fun facebookFeaturesSwitchedOnAtStart() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(com.facebook.g_2.m)
        assertTrue(com.facebook.appevents.iap.g_2.b.get())
        assertTrue(com.facebook.appevents.codeless.c_2.f.get())
    }
}
