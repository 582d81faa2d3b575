// Stand-in for Compose UI's AwaitPointerEventScope (not served under this name): J awaits the next
// pointer event of a pass, resuming the continuation with it.
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation

interface c_2 {
    fun J(pass: PointerEventPass, continuation: Continuation<Any?>): Any?
}
