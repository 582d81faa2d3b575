// Stand-in for Compose runtime's ComposerImpl (not served): no composition runs here, so the group
// keys it is handed have nothing to open.
package androidx.compose.runtime

class ComposerImpl : e_2 {
    override fun A(key: Int) {}
}
