// Stands in for Firestore's DocumentOverlayCache (Firebase is not served): c drops a batch's overlays.
package com.google.firebase.firestore.local

class DocumentOverlayCache {
    val batchIds = HashSet<Int>()

    fun c(batchId: Int) {
        batchIds.remove(batchId)
    }
}
