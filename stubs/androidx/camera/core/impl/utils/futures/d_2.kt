// Stand-in for CameraX's FutureChain (not served; R8 name d_2): a(future) starts a chain, c chains an
// asynchronous step.
package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class d_2<V>(private val future: ListenableFuture<V>) {
    fun <T> c(function: AsyncFunction<in V, T>, executor: Executor): ListenableFuture<T> =
        Futures.transformAsync(future, function, executor)

    companion object {
        @JvmStatic
        fun <V> a(future: ListenableFuture<V>) = d_2(future)
    }
}
