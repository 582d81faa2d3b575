/*
 * Plays a short scale pulse on a list row, reporting to the helper's own listener and to a
 * callback passed with each call.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A snippet's attention pulse: it grows a little and settles back; [listener] hears it start and end. */
class SnippetAnimationHelper(private val listener: Animator.AnimatorListener?) {
    companion object {
        @JvmStatic
        fun animate(helper: SnippetAnimationHelper, holder: RecyclerView.ViewHolder, callback: Animator.AnimatorListener) {
            val view = holder.itemView
            AnimatorSet().apply {
                // Both axes go from 1 to 1.05 and back to 1, so the row ends at its normal size.
                playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.05f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.05f, 1f),
                )
                duration = 400
                // The helper's listener is added first, so it hears the start and end before the
                // callback does.
                helper.listener?.let { addListener(it) }
                addListener(callback)
            }.start()
        }
    }
}
