/*
 * Starts the app through SplashActivity, which subscribes crash reporting to Remote Config's
 * rollouts, then activates two RolloutsState values and checks which one Crashlytics holds.
 * Delivery is posted to the main looper, so the held state changes only after idle runs. Each
 * state is created on its own, so assertSame can tell the two apart even though both hold an empty
 * set.
 */
package com.google.firebase.remoteconfig.internal.rollouts

import android.os.Looper
import com.application.zomato.activities.SplashActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RolloutsStateTest {

    /**
     * Runs the main looper's queued tasks, which is where rollout states are delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's start subscribes crash reporting to Remote Config's rollouts; each active state reaches it on the main thread. */
    @Test
    fun activeRolloutsReachCrashReporting() {
        // Setup runs the app start that makes the subscription, so it must come before any
        // activation.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val first = RolloutsState.create(emptySet())
        remoteConfig.activateRollouts(first)
        idle()
        // After idle, Crashlytics holds exactly the instance that was activated, not a copy of it.
        assertSame(first, FirebaseCrashlytics.getInstance().rolloutsState)
        val second = RolloutsState.create(emptySet())
        remoteConfig.activateRollouts(second)
        // Not delivered yet: the second state waits on the main looper until the next idle.
        assertSame(first, FirebaseCrashlytics.getInstance().rolloutsState)
        idle()
        assertSame(second, FirebaseCrashlytics.getInstance().rolloutsState)
    }
}
