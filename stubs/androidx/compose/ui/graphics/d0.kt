// Stand-in for Compose UI's Path (not served under this name): only the type is named.
package androidx.compose.ui.graphics

interface d0
