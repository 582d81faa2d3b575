// Stand-in for Compose's AndroidComposeView (compose-ui, not served): the last motion event it saw,
// whether a hover exit came in, and sendMotionEvent to hand an event on.
package androidx.compose.ui.platform

import android.view.MotionEvent

abstract class AndroidComposeView {
    var hoverExitReceived = false
    var previousMotionEvent: MotionEvent? = null

    abstract fun sendMotionEvent(motionEvent: MotionEvent): Int
}
