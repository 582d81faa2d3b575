// Stand-in for CameraX's Futures (not served; R8 name f_2): a adds a callback to a future.
package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object f_2 {
    @JvmStatic
    fun <V> a(future: ListenableFuture<V>, callback: FutureCallback<in V>, executor: Executor) =
        Futures.addCallback(future, callback, executor)
}
