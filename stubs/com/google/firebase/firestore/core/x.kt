package com.google.firebase.firestore.core

/**
 * Stand-in for Firestore's View (not served; R8 named it x): a query's view of its documents ([a_5] is the query).
 * b gives a change's order when changes are listed: removals first, then additions, then modifications.
 */
class x(@JvmField val a_5: Query) {
    companion object {
        @JvmStatic
        fun b(change: DocumentViewChange): Int = when (change.a) {
            DocumentViewChange.Type.REMOVED -> 0
            DocumentViewChange.Type.ADDED -> 1
            DocumentViewChange.Type.MODIFIED, DocumentViewChange.Type.METADATA -> 2
        }
    }
}
