// Stand-in for Firebase Messaging's ServiceStarter (not served; R8 named it j_2): c is its one instance.
package com.google.firebase.messaging

class j_2 private constructor() {
    companion object {
        @JvmField
        val c = j_2()
    }
}
