// Stand-in for datatransport's SynchronizationGuard (not served): a_3 is its CriticalSection, whose step c runs
// under the guard.
package com.google.android.datatransport.runtime.synchronization

interface a_2 {
    fun interface a_3<T> {
        fun c(): T
    }
}
