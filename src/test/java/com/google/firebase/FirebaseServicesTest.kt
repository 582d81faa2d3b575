package com.google.firebase

import android.os.Looper
import com.application.zomato.activities.SplashActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.zomato.library.locations.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseServicesTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Started with the app: crash reporting's breadcrumb handler waits in the analytics proxy (no analytics
     * here) and writes what it is handed to the crash log; messaging's token is fetched on its init thread
     * (e_2 kind 1) from the registration reply, and one request per sender is in flight until it completes.
     */
    @Test
    fun breadcrumbHandlerIsKeptAndTokenRequestsAreSharedUntilDone() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.analyticsDeferredProxy.c.single().handleBreadcrumb("home opened")
        assertEquals("home opened", crashlytics.log.last())

        val messaging = FirebaseMessaging.getInstance()
        val token = messaging.getToken()
        waitFor { token.isComplete }
        assertEquals(FirebaseInstallations.getInstance().getId().result + ":app", token.result)
        assertTrue(messaging.requestDeduplicator.b.isEmpty())
        val inFlight = messaging.tokenRequest()
        assertSame(inFlight, messaging.tokenRequest())
        assertEquals(1, messaging.requestDeduplicator.b.size)
        idle()
        assertTrue(messaging.requestDeduplicator.b.isEmpty())
    }
}
