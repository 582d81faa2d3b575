// Stand-in for a settable future of the libraries (R8 named it q; not under this name in the
// served guava): set completes it with a value, setFuture with another future's outcome.
package com.google.common.util.concurrent

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class q<V> : CompletableFuture<V>(), ListenableFuture<V> {
    fun set(value: V): Boolean = complete(value)

    fun setFuture(future: ListenableFuture<out V>): Boolean {
        future.addListener({
            try {
                complete(future.get())
            } catch (e: ExecutionException) {
                completeExceptionally(e.cause ?: e)
            }
        }, Runnable::run)
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}
