// Stand-in for Firestore's EventManager (not served; R8 named it n): a raises the snapshots its
// listeners wait for (no query is listened to here).
package com.google.firebase.firestore.core

class n {
    fun a() {}
}
