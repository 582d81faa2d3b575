// Stand-in for WorkManager's SettableFuture (work-runtime is not in the build): j takes the value.
package androidx.work.impl.utils.futures

class a_2 : AbstractFuture() {
    fun j(value: Any?): Boolean {
        if (a != null) return false
        a = value
        return true
    }
}
