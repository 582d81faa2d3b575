// Stand-in for Firestore's AbstractStream (not served; R8 named it a_2): its state (i); f starts it
// (no server is reached: it is left Starting), d tells whether it has started, c whether it is open
// (never, with no server).
package com.google.firebase.firestore.remote

class a_2 {
    @JvmField var i: Stream.State? = Stream.State.Initial

    fun f() {
        i = Stream.State.Starting
    }

    fun d(): Boolean = i == Stream.State.Starting || i == Stream.State.Open || i == Stream.State.Backoff

    fun c(): Boolean = i == Stream.State.Open || i == Stream.State.Healthy
}
