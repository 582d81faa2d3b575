// Stand-in for Compose UI's Canvas (not served under this name): n clips to a path.
package androidx.compose.ui.graphics

interface o {
    fun n(path: d0?, clipOp: Int)
}
