// Stand-in for Firestore's GrpcCallProvider (not served; R8 named it p): the task that opens its
// channel (a) and the call options of its calls (c).
package com.google.firebase.firestore.remote

import com.google.android.gms.tasks.Task
import io.grpc.CallOptions
import io.grpc.ManagedChannel

class p {
    @JvmField var a: Task<ManagedChannel>? = null

    @JvmField val c: CallOptions = CallOptions.DEFAULT
}
