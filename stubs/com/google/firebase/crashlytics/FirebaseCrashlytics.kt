// Stands in for Firebase Crashlytics (not served): no report is sent; it keeps the Remote Config
// rollouts state it is told of, which the real SDK attaches to its crash reports, and subscribes to
// Remote Config's rollouts when it starts, as the real SDK does. Its breadcrumb handler is registered
// through the analytics-deferred proxy's source (the app's camera2 h_2); the breadcrumbs it is handed are kept in its log.
package com.google.firebase.crashlytics

import androidx.camera.camera2.internal.h_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class FirebaseCrashlytics private constructor() : RolloutsStateSubscriber {
    var rolloutsState: RolloutsState? = null
        private set
    val analyticsDeferredProxy = a_2()
    val log = ArrayList<String>()

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        this.rolloutsState = rolloutsState
    }

    companion object {
        private val shared by lazy {
            FirebaseCrashlytics().also {
                FirebaseRemoteConfig.getInstance().registerRolloutsStateSubscriber("firebase", it)
                h_2(it.analyticsDeferredProxy, 4).registerBreadcrumbHandler { breadcrumb -> it.log.add(breadcrumb) }
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
