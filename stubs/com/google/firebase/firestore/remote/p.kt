// Stand-in for Firestore's GrpcCallProvider (not served; R8 named it p): the task that opens its
// channel (a).
package com.google.firebase.firestore.remote

import com.google.android.gms.tasks.Task
import io.grpc.ManagedChannel

class p {
    @JvmField var a: Task<ManagedChannel>? = null
}
