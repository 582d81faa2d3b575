/*
 * Draws a gradient over the snippet's background, clipped to a circle around the centre. On each
 * size change the circle's radius is set to half the diagonal, so the gradient covers the whole
 * view. setColors fills the gradient and clearGradientColors empties it;
 * ColorSwitchAnimatorListener calls clearGradientColors when the animation ends.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.image.ColorSwitchData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * An image-text snippet whose container can switch to a gradient: the gradient shows inside a circle
 * of [radius] px around the centre, which the colour-switch animation shrinks to 0.
 */
class ZV2ImageTextSnippetType44 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var colorNoteAnimator: ValueAnimator? = null
    var radius = 0
    private val gradient = GradientDrawable()
    private val clip = Path()

    init {
        // FrameLayout skips onDraw by default. Without this call, the gradient would never be
        // drawn.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the diagonal reaches every corner: a 300 x 400 view gives hypot(150, 200) = 250.
        radius = Math.hypot(w / 2.0, h / 2.0).toInt()
        gradient.setBounds(0, 0, w, h)
    }

    fun setColors(data: ColorSwitchData) {
        val colors = data.colors.orEmpty().mapNotNull { ViewUtils2.getColorFromData(context, it) }
        // A GradientDrawable needs two colours, so a single colour is doubled into a flat fill. If
        // there are no colours, or none resolve, there is no gradient.
        gradient.colors = if (colors.isEmpty()) null else if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors.toIntArray()
        invalidate()
    }

    fun clearGradientColors() {
        gradient.colors = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing is skipped when there are no colours or the radius has reached 0.
        if (gradient.colors == null || radius <= 0) return
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius.toFloat(), Path.Direction.CW)
        // save and restore keep the circular clip off the children, which are drawn after onDraw.
        canvas.save()
        canvas.clipPath(clip)
        gradient.draw(canvas)
        canvas.restore()
    }

    companion object {
        /** Redraws the snippet once its colours or size changed. */
        fun getValidationRunnable(view: ZV2ImageTextSnippetType44) = view.invalidate()
    }
}
