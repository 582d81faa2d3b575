// Stand-in for Firestore's RemoteStore (not served; R8 named it v): its online-state tracker (e),
// whether the network is enabled (f), and d, which restarts its streams (none run: no Firestore
// server is reached).
package com.google.firebase.firestore.remote

import com.google.firebase.firestore.core.OnlineState

class v {
    class OnlineStateTracker {
        @JvmField var a = OnlineState.UNKNOWN
    }

    @JvmField val e = OnlineStateTracker()
    @JvmField var f = false

    fun d() {}
}
