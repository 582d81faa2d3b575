// Stand-in for the merged Callable R8 named g_2 (not in the sources): kind 3 opens a gRPC channel for
// Firestore's call provider; no Firestore server is reached here, so no channel is opened and the
// call fails.
package androidx.work.impl.utils

import io.grpc.ManagedChannel
import java.util.concurrent.Callable

class g_2(private val target: Any?, private val kind: Int) : Callable<ManagedChannel> {
    override fun call(): ManagedChannel = throw IllegalStateException("no channel for kind $kind")
}
