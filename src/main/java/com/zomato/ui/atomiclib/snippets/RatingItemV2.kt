/*
 * On each draw, paints a square in defaultColor, fills it from the left to width times progress in
 * filledColor, then draws a five-pointed star centred on top. The star takes starColor once
 * progress is above zero and starUnfilledColor at zero. Neither the setters nor progress call
 * invalidate, so changes show on the next draw.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * One star of a rating: a square of the default colour, filled from the start by [progress] (0 to 1)
 * in the filled colour (the unfilled colour where nothing is filled), with the star drawn on it.
 */
class RatingItemV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress: Double = 0.0
    var filledColor: Int = Color.RED
        private set
    var defaultColor: Int = Color.BLACK
        private set
    var starColor: Int = Color.WHITE
        private set
    var starUnfilledColor: Int = Color.WHITE
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    fun setFilledColor(color: Int) { filledColor = color }
    fun setDefaultColor(color: Int) { defaultColor = color }
    fun setStarColor(color: Int) { starColor = color }
    fun setStarUnfilledColor(color: Int) { starUnfilledColor = color }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = defaultColor
        canvas.drawRect(0f, 0f, w, h, paint)
        paint.color = filledColor
        // For example, progress 0.5 on a view 40 pixels wide fills x from 0 to 20.
        canvas.drawRect(0f, 0f, (w * progress).toFloat(), h, paint)
        star.reset()
        // The outer radius is 40% of the shorter side; inner points sit at 40% of that radius.
        val r = minOf(w, h) * 0.4f
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) r else r * 0.4f
            // Ten vertices 36 degrees apart, starting straight up at minus 90 degrees and
            // alternating between outer and inner radius.
            val angle = Math.PI / 5 * i - Math.PI / 2
            val x = w / 2 + (radius * cos(angle)).toFloat()
            val y = h / 2 + (radius * sin(angle)).toFloat()
            if (i == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
        paint.color = if (progress > 0.0) starColor else starUnfilledColor
        canvas.drawPath(star, paint)
    }
}
