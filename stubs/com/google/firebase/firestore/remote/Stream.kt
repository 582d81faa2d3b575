// Stand-in for Firestore's remote Stream (not served): its state.
package com.google.firebase.firestore.remote

interface Stream {
    enum class State { Healthy }
}
