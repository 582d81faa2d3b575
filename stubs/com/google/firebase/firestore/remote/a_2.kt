// Stand-in for Firestore's AbstractStream (not served; R8 named it a_2): c tells whether it is open
// (no backend is reached here, so never), i is its state.
package com.google.firebase.firestore.remote

class a_2 {
    @JvmField var i: Stream.State? = null

    fun c(): Boolean = false
}
