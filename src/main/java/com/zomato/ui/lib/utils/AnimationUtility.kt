/*
 * Pops a view in by fading it from transparent and growing it from 80% size, over 250 ms.
 */
package com.zomato.ui.lib.utils

import android.view.View

object AnimationUtility {
    /** Fades and scales [view] in. */
    fun animateIn(view: View) {
        view.alpha = 0f
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(250L).start()
    }
}
