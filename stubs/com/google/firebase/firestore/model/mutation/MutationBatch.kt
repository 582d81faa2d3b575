// Stands in for Firestore's MutationBatch (Firebase is not served): a batch id and the keys of the documents it changes (b).
package com.google.firebase.firestore.model.mutation

class MutationBatch(val batchId: Int, private val keys: Set<String>) {
    fun b(): Set<String> = keys
}
