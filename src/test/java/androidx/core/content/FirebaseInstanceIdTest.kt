package androidx.core.content

import android.os.Looper
import com.application.zomato.activities.SplashActivity
import com.google.firebase.installations.FirebaseInstallations
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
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
}
