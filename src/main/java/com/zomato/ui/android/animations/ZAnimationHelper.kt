package com.zomato.ui.android.animations

import android.view.View

/** The UI kit's small view animations. */
class ZAnimationHelper private constructor() {
    /** The view grows a little and back over [duration] ms. */
    fun animateBounce(view: View, duration: Long) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(duration / 2).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start()
        }.start()
    }

    fun animateLike(view: View) = animateBounce(view, 300L)

    companion object {
        private val instance = ZAnimationHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
