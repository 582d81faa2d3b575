// Stands in for Firestore's LocalDocumentsView and its remote document cache (Firebase is not served):
// documents by key in memory; g saves overlays, b reads documents.
package com.google.firebase.firestore.local

class LocalDocumentsView {
    class RemoteDocumentCache {
        val documents = HashMap<String, Any?>()

        fun getAll(keys: Set<String>): Map<String, Any?> = keys.associateWith { documents[it] }
    }

    @JvmField
    val a = RemoteDocumentCache()
    private val overlays = HashMap<String, Any?>()

    fun g(documents: Map<String, Any?>) {
        overlays.putAll(documents)
    }

    fun b(keys: Set<String>): Map<String, Any?> = keys.associateWith { overlays[it] ?: a.documents[it] }
}
