package androidx.media3.ui

/**
 * Stand-in for one of media3's merged runnables (not served; R8 named it p): kind 1 is the player-controls
 * layout manager's width-change update.
 */
class p(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) (target as t).onLayoutWidthChanged()
    }
}
