package androidx.activity

/** The app's shared string joins and task-failure log (named as the code calls them). */
object r {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun F(prefix: String?, value: String?): String = prefix + value

    /** [prefix] followed by [value]. */
    /** A task of [target] failed: the failure is logged. */
    @JvmStatic
    fun D(target: Any?) {
        android.util.Log.w("r", "Task failed: $target")
    }

    @JvmStatic
    fun q(prefix: String?, value: Any?): String = prefix + value
}
