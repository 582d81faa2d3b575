// Stand-in for Compose UI's Density (not served; members under the names the app's code uses): w0
// turns dp into px, R px into dp, v0 is the font scale.
package androidx.compose.ui.unit

interface Density {
    val density: Float

    fun v0(): Float

    fun w0(dp: Float): Float = dp * density

    fun R(px: Float): Float = px / density
}
