/*
 * Replaces its text run with the same text drawn by the given paint plus a line below it; getSize
 * measures the run so layout reserves that width, and draw reuses the width for the line.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** Draws its text with a (dashed) underline [config] below the baseline. */
class UnderlineSpan(val tag: String, val config: UnderlineConfig) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm keeps the paint's normal ascent and descent for the line.
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        text ?: return
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = config.color
            style = Paint.Style.STROKE
            strokeWidth = config.strokeWidth
            if (config.dashLength > 0f) pathEffect = DashPathEffect(floatArrayOf(config.dashLength, config.gapDashWidth), 0f)
        }
        // The offset counts down from the baseline y: y 40 and offset 3 put the line at 43.
        val lineY = y + config.offset
        canvas.drawLine(x, lineY, x + paint.measureText(text, start, end), lineY, line)
    }
}
