// Stand-in for Firestore's OnlineState (not served).
package com.google.firebase.firestore.core

enum class OnlineState { UNKNOWN, ONLINE, OFFLINE }
