// Stand-in for Compose UI's ClipOp (not served under this name): b is Intersect.
package androidx.compose.ui.graphics

object q {
    const val b: Int = 1
}
