// Stand-in for Compose UI's PointerEventPass (not served): the passes a pointer event goes through.
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }
