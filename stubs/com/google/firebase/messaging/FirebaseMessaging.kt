// Stands in for Firebase Cloud Messaging (not served): no Play services registration is reached. Started
// with the app, it asks for the push token as the real SDK's auto-init does. getToken runs the app's e_2
// (kind 1) on its init thread, which waits for the token (a); the registration reply is made on this
// device from the installation id, and is read through the app's reply parser (camera2 h_2). One request
// per sender runs at a time: the deduplicator (s) holds it until the app's m2 (kind 8) drops it.
package com.google.firebase.messaging

import android.os.Bundle
import androidx.camera.camera2.internal.h_2
import androidx.camera.camera2.internal.m2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.application.zomato.app.ZomatoApp
import com.google.firebase.firestore.util.e_2
import com.google.firebase.installations.FirebaseInstallations
import java.util.concurrent.Executors

class FirebaseMessaging private constructor() {
    val requestDeduplicator = s()
    private val initExecutor = Executors.newSingleThreadExecutor { Thread(it, "Firebase-Messaging-Init").apply { isDaemon = true } }

    /** The app it serves (a) and its auto-init setting (g). */
    @JvmField val a = App()
    @JvmField val g = AutoInit(this)

    /** Starts a token sync: asks for the push token. */
    fun i() {
        getToken()
    }

    /** The Firebase app: i tells whether data collection is on by default (no manifest turns it off here). */
    class App {
        fun i(): Boolean = true
    }

    /** Auto-init: c is the app's own setting, null when it set none; a reads it (none is stored here). */
    class AutoInit(@JvmField val `this$0`: FirebaseMessaging) {
        @JvmField var c: Boolean? = null

        fun a() {}
    }

    fun getToken(): Task<String> {
        val source = TaskCompletionSource<String>()
        @Suppress("UNCHECKED_CAST")
        initExecutor.execute(e_2(1, this, source as TaskCompletionSource<Any?>))
        return source.task
    }

    /** Waits for the token (off the main thread). */
    fun a(): String = Tasks.await(tokenRequest())

    /** The sender's token request in flight, or a new one. */
    @Suppress("UNCHECKED_CAST")
    fun tokenRequest(): Task<String> = synchronized(requestDeduplicator) {
        requestDeduplicator.b[SENDER] as Task<String>? ?: FirebaseInstallations.getInstance().getId()
            .continueWith(TaskExecutors.MAIN_THREAD) { Bundle().apply { putString("registration_id", it.result + ":" + SENDER) } }
            .continueWith(TaskExecutors.MAIN_THREAD, h_2(this, 8) as Continuation<Bundle, Any?>)
            .continueWithTask(TaskExecutors.MAIN_THREAD, m2(8, requestDeduplicator, SENDER) as Continuation<Any?, Task<String>>)
            .also { requestDeduplicator.b[SENDER] = it }
    }

    companion object {
        private const val SENDER = "app"
        private var shared: FirebaseMessaging? = null
        private var sharedApp: Any? = null

        /** One instance per application: a new app start gets its own, with no request left in flight. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging {
            if (sharedApp !== ZomatoApp.instance) {
                shared?.initExecutor?.shutdownNow()
                sharedApp = ZomatoApp.instance
                shared = FirebaseMessaging().also { it.getToken() }
            }
            return shared!!
        }
    }
}
