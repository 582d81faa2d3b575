// Stand-in for Compose UI's Color (not served under this name): a colour packed in a Long.
package androidx.compose.ui.graphics

data class r(val value: Long)
