// Stands in for Firestore's MutationQueue (Firebase is not served): start, look up a batch (c; null
// when there is none), remove it (g) and the consistency check (a).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.protobuf.ByteString;

public interface MutationQueue {
    void start();

    MutationBatch c(int batchId);

    void g(MutationBatch batch);

    void a();

    void i(ByteString streamToken);
}
