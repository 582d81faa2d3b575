// Stands in for Firebase Crashlytics (not served): no report is sent; it keeps the Remote Config
// rollouts state it is told of, which the real SDK attaches to its crash reports, and subscribes to
// Remote Config's rollouts when it starts, as the real SDK does.
package com.google.firebase.crashlytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class FirebaseCrashlytics private constructor() : RolloutsStateSubscriber {
    var rolloutsState: RolloutsState? = null
        private set

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        this.rolloutsState = rolloutsState
    }

    companion object {
        private val shared by lazy {
            FirebaseCrashlytics().also { FirebaseRemoteConfig.getInstance().registerRolloutsStateSubscriber("firebase", it) }
        }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
