// Stand-in for Firestore's QueryPurpose (not served): why a target is listened to.
package com.google.firebase.firestore.local

enum class QueryPurpose { LISTEN }
