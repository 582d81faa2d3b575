package androidx.activity

import androidx.media3.ui.t

/**
 * Stand-in for a merged runnable of the libraries (R8 named it androidx.activity.b_2; media3 is not served):
 * kind 13 is media3's player-controls layout manager switching to or from minimal mode.
 */
class b_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 13) (target as t).updateLayoutForSizeChange()
    }
}
