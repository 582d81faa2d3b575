package androidx.media3.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * Stand-in for media3's DefaultTimeBar (not served; R8 named it d_2; nothing is drawn): the scrubber's scale (F) over
 * the seek bounds (a). Hiding the scrubber shrinks it to nothing over 250 ms through the app's update listener c_2
 * (kind 0); showing it brings it back at once.
 */
class d_2(context: Context) : View(context) {
    @JvmField
    val a = Rect()

    @JvmField
    var F = 1f

    private val scrubberScalingAnimator = ValueAnimator().apply { addUpdateListener(c_2(this@d_2, 0)) }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        a.set(0, 0, w, h)
    }

    fun hideScrubber(isAnimated: Boolean) {
        if (scrubberScalingAnimator.isStarted) scrubberScalingAnimator.cancel()
        if (isAnimated) {
            scrubberScalingAnimator.setFloatValues(F, 0f)
            scrubberScalingAnimator.duration = 250
            scrubberScalingAnimator.start()
        } else {
            F = 0f
            invalidate(a)
        }
    }

    fun showScrubber() {
        if (scrubberScalingAnimator.isStarted) scrubberScalingAnimator.cancel()
        F = 1f
        invalidate(a)
    }
}
