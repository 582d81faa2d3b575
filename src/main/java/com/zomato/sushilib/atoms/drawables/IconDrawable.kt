/*
 * Draws a filled circle in the paint's colour, sized to its bounds, with the icon string centred
 * on it.
 */
package com.zomato.sushilib.atoms.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** An icon drawn as one character in a circle of [color], [size] pixels wide. */
class IconDrawable(private val icon: String, private val size: Int, color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    /**
     * Square bounds from the start let it draw before a view sets any; draw follows later bounds,
     * not size.
     */
    init {
        setBounds(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {
        // Radius and text size are half the width: at 48 px, r = 24 and the baseline sits 8 px
        // below the centre.
        val r = bounds.width() / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, paint)
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = -1; textSize = r; textAlign = Paint.Align.CENTER }
        canvas.drawText(icon, bounds.exactCenterX(), bounds.exactCenterY() + r / 3, text)
    }

    override fun getIntrinsicWidth() = size
    override fun getIntrinsicHeight() = size
    /**
     * Alpha and colour filter reach the circle only; the text paint is made anew on each draw.
     */
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
