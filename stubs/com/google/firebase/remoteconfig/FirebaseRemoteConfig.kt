// Stands in for Firebase Remote Config (not served): no config server is reached; a config that
// becomes active is handed in through activateRollouts, and its rollouts go to the subscribers on the
// main thread.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class FirebaseRemoteConfig private constructor() : FirebaseRemoteConfigInterop {
    private val main = Handler(Looper.getMainLooper())
    private val rolloutsStateSubscriptionsHandler = RolloutsStateSubscriptionsHandler { main.post(it) }

    override fun registerRolloutsStateSubscriber(namespace: String, subscriber: RolloutsStateSubscriber) {
        rolloutsStateSubscriptionsHandler.registerRolloutsStateSubscriber(subscriber)
    }

    fun activateRollouts(state: RolloutsState) {
        rolloutsStateSubscriptionsHandler.publishActiveRolloutsState(state)
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
