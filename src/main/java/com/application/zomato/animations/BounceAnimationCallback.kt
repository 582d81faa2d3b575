package com.application.zomato.animations

/** Told when a bounce animation has played out; [onEnd] may be null. */
class BounceAnimationCallback(private val onEnd: Runnable?) {
    fun onBounceEnd() {
        onEnd?.run()
    }
}
