// Stand-in for Firestore's remote Stream (not served): its states.
package com.google.firebase.firestore.remote

interface Stream {
    enum class State { Initial, Starting, Open, Healthy, Error, Backoff }
}
