// Stand-in for Firestore's Executors (not served; R8 named it d_2): c is its background executor.
package com.google.firebase.firestore.util

import java.util.concurrent.Executor

object d_2 {
    @JvmField val c: Executor = java.util.concurrent.Executors.newCachedThreadPool()
}
