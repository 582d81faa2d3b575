// Stand-in for Firestore's FirestoreClient (Firebase is not served): no Firestore server is
// reached and no event manager runs, so initialising (c) and registering a query listener on the
// client's queue (b) do nothing.
package com.google.firebase.firestore.core

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.auth.c_2

class h_2 {
    fun c(context: Context, user: c_2, settings: FirebaseFirestoreSettings) {}

    companion object {
        @JvmStatic
        fun b(client: h_2, listener: p) {}
    }
}
