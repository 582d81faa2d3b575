/*
 * Sends a view's global visible rectangle into a producer channel after any layout pass that moves
 * one of its four edges.
 */
package androidx.activity

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.ProducerScope

class BoundsChangeListener(
    @JvmField val channel : ProducerScope<Rect>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view : View,
        left : Int,
        top : Int,
        right : Int,
        bottom : Int,
        oldLeft : Int,
        oldTop : Int,
        oldRight : Int,
        oldBottom : Int
    ) {
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            Rect().also {
                view.getGlobalVisibleRect(it)
                // trySend does not suspend; a fresh Rect each time keeps earlier sends unchanged.
                channel.trySend(it)
            }
        }
    }

}
