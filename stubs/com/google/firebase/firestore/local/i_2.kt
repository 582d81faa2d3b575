// Stands in for Firestore's LocalStore (Firebase is not served): its index manager (b), mutation
// queue (c), overlay cache (d) and local documents view (f).
package com.google.firebase.firestore.local

class i_2(
    @JvmField val b: IndexManager = IndexManager(),
    @JvmField val c: MutationQueue = p0(),
    @JvmField val d: DocumentOverlayCache = DocumentOverlayCache(),
    @JvmField val f: LocalDocumentsView = LocalDocumentsView(),
)

/** Stands in for Firestore's IndexManager: start readies its indexes (none are kept here). */
class IndexManager {
    fun start() {}
}
