// Stand-in for Compose UI's DpSize factory (not served under this name): packs a width and height in dp.
package androidx.compose.ui.unit

object a_2 {
    @JvmStatic
    fun c(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
