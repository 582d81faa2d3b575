/*
 * The application entry point, which wires the app's kits when the process starts. It records
 * itself as the shared instance, sets up the feature flags and the dining listener, and registers
 * the order-tracking, notification, reviews, tracking, UI-kit and video-cache hooks. Last, it
 * obtains the Firebase instances and asks for the installation id.
 */
package com.application.zomato.app

import android.app.Application
import com.google.android.exoplayer2.analytics.i_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.VideoCacheConfig
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.notifications.NotificationKit
import com.application.zomato.app.notifications.NotificationKitTrackerImpl
import com.zomato.feature.ZomatoFeatureDelegate
import com.zomato.dining.init.DiningBaseListener
import com.zomato.dining.init.DiningInitHolder
import kotlin.reflect.p

class ZomatoApp : Application(), DiningBaseListener {

    /** The remote feature flags, read through the app's flag delegate. */
    lateinit var featureFlags: AppFeatureFlags

    override fun onCreate() {
        super.onCreate()
        // instance is set before any kit is set up, because CommonLib.isDebugBuild reads
        // ZomatoApp.instance and would throw on an unset lateinit.
        instance = this
        com.facebook.g_2.sdkInitialize(this)
        p.l = CommonsKitCommunicatorImpl()
        featureFlags = AppFeatureFlags(ZomatoFeatureDelegate(this), false, false, false)
        DiningInitHolder.baseListener = this
        OrderTrackingSDK.init(OrderTrackingClientHandlerImpl(this))
        NotificationKit.init(NotificationKitTrackerImpl())
        // BookmarkTrackingHelper and resolveActionItem read TrackingManager.provider through
        // null-safe calls, so they do nothing until these lines have run.
        TrackingManager.reviewsKitCommunicator = ReviewsKitCommunicatorImpl()
        TrackingManager.provider = AppTrackingProvider()
        AtomicUiKit.init(AtomicUiKitCommunicatorImpl())
        VideoCacheConfig.dataSpecUpdater = i_2(15)
        // The returned instances are not kept.
        FirebaseCrashlytics.getInstance()
        FirebaseMessaging.getInstance()
        // The installation's id is kept in the prefs once Firebase hands it over.
        FirebaseInstallations.getInstance().getId().addOnSuccessListener(androidx.core.content.c_2(0))
    }

    companion object {
        /**
         * JvmStatic lets Java code reach the instance as a static member of ZomatoApp.
         */
        @JvmStatic
        lateinit var instance: ZomatoApp
    }
}
