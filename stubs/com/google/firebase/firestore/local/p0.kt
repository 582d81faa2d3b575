// Stands in for Firestore's SQLiteMutationQueue (Firebase is not served): batches kept in memory;
// k decodes a stored batch (its blob holds the document keys, one a line); i takes the stream token
// (nothing here reads it back).
package com.google.firebase.firestore.local

import com.google.firebase.firestore.model.mutation.MutationBatch
import com.google.protobuf.ByteString

class p0 : MutationQueue {
    private val batches = LinkedHashMap<Int, MutationBatch>()

    override fun start() {}

    override fun c(batchId: Int): MutationBatch? = batches[batchId]

    override fun g(batch: MutationBatch) {
        batches.remove(batch.batchId)
    }

    override fun a() {}

    override fun i(streamToken: ByteString) {}

    fun k(batchId: Int, bytes: ByteArray): MutationBatch =
        MutationBatch(batchId, String(bytes).lines().filter { it.isNotEmpty() }.toSet()).also { batches[batchId] = it }
}
