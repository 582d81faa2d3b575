// Stand-in for Firestore's App Check token provider (not served): a is the App Check provider once
// it is available.
package com.google.firebase.firestore.auth

class a_2 {
    @JvmField var a: com.google.firebase.appcheck.interop.a_2? = null
}
