// Stand-in for Firestore's FirestoreClient (Firebase is not served): no Firestore server is
// reached, so initialising only records what the client was started with; b registers a query
// listener on the client's queue.
package com.google.firebase.firestore.core

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.auth.c_2

class h_2 {
    var user: c_2? = null
        private set

    val queryListeners = ArrayList<p>()

    fun c(context: Context, user: c_2, settings: FirebaseFirestoreSettings) {
        this.user = user
    }

    companion object {
        @JvmStatic
        fun b(client: h_2, listener: p) {
            client.queryListeners.add(listener)
        }
    }
}
