/*
 * Draws a filled triangle across the drawable's bounds in one paint colour. Alpha and the colour
 * filter are set on that paint, so they act on the whole arrow.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A tooltip's arrow in [color]: pointing up ([direction] 1) or down. */
class TooltipArrowDrawable(color: Int, private val direction: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val path = Path()
        // With direction 1, the apex is at the top centre and the base runs along the bottom. Any
        // other value flips this: the base runs along the top and the apex is at the bottom
        // centre.
        if (direction == 1) {
            path.moveTo(b.exactCenterX(), b.top.toFloat())
            path.lineTo(b.right.toFloat(), b.bottom.toFloat())
            path.lineTo(b.left.toFloat(), b.bottom.toFloat())
        } else {
            path.moveTo(b.left.toFloat(), b.top.toFloat())
            path.lineTo(b.right.toFloat(), b.top.toFloat())
            path.lineTo(b.exactCenterX(), b.bottom.toFloat())
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }

    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }

    /**
     * Reported as translucent because the corners outside the triangle stay undrawn.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
