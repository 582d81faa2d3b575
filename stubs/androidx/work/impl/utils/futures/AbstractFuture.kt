// Stand-in for WorkManager's AbstractFuture (work-runtime is not in the build): a holds the value,
// or b_2 once cancelled.
package androidx.work.impl.utils.futures

open class AbstractFuture {
    @JvmField @Volatile var a: Any? = null

    /** The value of a cancelled future. */
    class b_2(@JvmField val a: Boolean)

    open fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (a != null) return false
        a = b_2(mayInterruptIfRunning)
        return true
    }
}
