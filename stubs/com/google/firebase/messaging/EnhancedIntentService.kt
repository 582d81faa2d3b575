package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stand-in for Firebase Messaging's EnhancedIntentService (not served): a service that handles each intent it is
 * sent (handleIntent); b handles one and then completes its task, as the app's runnable s0 (kind 7) does.
 */
abstract class EnhancedIntentService : Service() {
    abstract fun handleIntent(intent: Intent?)

    companion object {
        @JvmStatic
        fun b(service: EnhancedIntentService, intent: Intent?, done: TaskCompletionSource<Void?>) {
            try {
                service.handleIntent(intent)
            } finally {
                done.setResult(null)
            }
        }
    }
}
