package androidx.media3.common.util

/** Stand-in for media3's Consumer (not served): takes one value. */
fun interface Consumer<T> {
    fun accept(t: T)
}
