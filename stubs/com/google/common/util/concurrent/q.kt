// Stand-in for a settable future of the libraries (R8 named it q; not under this name in the
// served guava): h completes it with a value, j with another future's outcome.
package com.google.common.util.concurrent

import java.util.concurrent.CompletableFuture

class q<V> : CompletableFuture<V>() {
    fun h(value: V): Boolean = complete(value)

    fun j(future: q<V>): Boolean {
        future.whenComplete { value, error -> if (error != null) completeExceptionally(error) else complete(value) }
        return true
    }
}
