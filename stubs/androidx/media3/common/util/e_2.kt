package androidx.media3.common.util

/** Stand-in for media3's Consumer (not served). */
fun interface e_2<T> {
    fun accept(value: T)
}
