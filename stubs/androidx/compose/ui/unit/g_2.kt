// Stand-in for Compose UI's DpSize (not served under this name): b is the width, a the height; d is
// the unspecified size.
package androidx.compose.ui.unit

object g_2 {
    const val d: Long = 0x7fc000007fc00000L

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun a(size: Long): Float = Float.fromBits(size.toInt())
}
