// Stand-in for Compose UI's Size (not served under this name): a width and height packed as two
// float bit patterns in one Long, width high; d is the unspecified size.
package androidx.compose.ui.geometry

object h_2 {
    const val d: Long = 0x7fc000007fc00000L

    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
