package androidx.activity

/** The app's shared string joins (named as the code calls them). */
object r {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun F(prefix: String?, value: String?): String = prefix + value

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun q(prefix: String?, value: Any?): String = prefix + value
}
