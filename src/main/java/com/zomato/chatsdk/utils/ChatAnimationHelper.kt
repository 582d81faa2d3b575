package com.zomato.chatsdk.utils

import android.view.View

/** The chat's tap animations. */
class ChatAnimationHelper private constructor() {
    /** Shrinks the view to [scale] and back, over [duration] s each way ([delay] s before it starts). */
    fun animateClick(view: View?, scale: Float, duration: Float, delay: Float) {
        view ?: return
        view.animate().scaleX(scale).scaleY(scale).setStartDelay((delay * 1000).toLong()).setDuration((duration * 1000).toLong())
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).start() }.start()
    }

    companion object {
        val instance = ChatAnimationHelper()
    }
}
