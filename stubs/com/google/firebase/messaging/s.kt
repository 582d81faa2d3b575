// Stand-in for Firebase Messaging's RequestDeduplicator (not served): the requests in flight (b), by topic.
package com.google.firebase.messaging

class s {
    @JvmField
    val b = HashMap<String, Any>()
}
