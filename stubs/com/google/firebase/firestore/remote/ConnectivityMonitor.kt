// Stand-in for Firestore's ConnectivityMonitor (not served): only its network status.
package com.google.firebase.firestore.remote

interface ConnectivityMonitor {
    enum class NetworkStatus { UNREACHABLE, REACHABLE }
}
