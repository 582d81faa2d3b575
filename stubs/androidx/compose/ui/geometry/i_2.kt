// Stand-in for Compose UI's Size factory (not served under this name): packs a width and height.
package androidx.compose.ui.geometry

object i_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
