// Stands in for Firestore's LocalStore (Firebase is not served): its mutation queue (c), overlay
// cache (d) and local documents view (f).
package com.google.firebase.firestore.local

class i_2(
    @JvmField val c: MutationQueue = p0(),
    @JvmField val d: DocumentOverlayCache = DocumentOverlayCache(),
    @JvmField val f: LocalDocumentsView = LocalDocumentsView(),
)
