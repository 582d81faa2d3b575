package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Stand-in for Firebase Installations (not served): no Firebase server is reached; the
 * installation's id is made on this device once per process; c is its registration-or-refresh step
 * under the short name the app's runnable calls, with nothing to register.
 */
class FirebaseInstallations private constructor() {
    private val id = UUID.randomUUID().toString()

    fun getId(): Task<String> = Tasks.forResult(id)

    fun c(forceRefresh: Boolean) {
    }

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = shared
    }
}
