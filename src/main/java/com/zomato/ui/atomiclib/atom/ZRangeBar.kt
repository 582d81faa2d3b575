/*
 * Setters only store state, and only setRangePinsByIndex and setSelectedIndex call invalidate.
 * onTouchEvent and onDraw both read that shared state. A finger lift maps its x to the nearest
 * pitstop through pitstopX, updates the selection or pins, redraws, then notifies the matching
 * listener. Call setItemCount before setRangePinsByIndex, because pins are clamped to the count at
 * call time.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar of pitstops (1-based) with one thumb on the selected one: snapping, a touch moves the thumb to the
 * nearest pitstop (never below the minimum restricted one) and tells the listener. In range mode two pins
 * pick a span ([realStartValue]..[realEndValue]); a touch moves the nearer pin there. Nothing animates here.
 */
class ZRangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Hears the pitstop the thumb settles on. */
    interface SingleRangeListener {
        fun onRangeSelected(index: Int)
    }

    /** Hears the span the two pins settle on (range mode). */
    interface RangeListener {
        fun onRangeChanged(start: Int, end: Int)
    }

    var showPitstops = false
    /**
     * Switches both touch handling and drawing to the two-pin path; in this mode touches are
     * handled even when snapping is off.
     */
    var isRangeMode = false
    /**
     * Kept by setRangePinsByIndex within 1..max(count, 1), with realEndValue never below it.
     */
    var realStartValue = 1
        private set
    var realEndValue = 1
        private set
    private var rangeListener: RangeListener? = null
    private var bubbleLabels: Map<Int, String> = emptyMap()
    private var thumbColor: Int? = null
    private var snap = false
    private var count = 0
    /**
     * -1 means nothing is selected; onDraw then draws only the grey track.
     */
    private var selected = -1
    /**
     * A floor applied only to tapped selections; setSelectedIndex itself does not enforce it.
     */
    private var minValue = 1
    private var labels: Map<Int, String> = emptyMap()
    /**
     * Keyed by the selected pitstop; a missing or null entry draws black, e.g. {3: red} makes
     * pitstop 3 red and pitstop 4 black.
     */
    private var colors: Map<Int, Int?> = emptyMap()
    private var listener: SingleRangeListener? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thumbSize = 0
    private var disabledLineColor = Color.LTGRAY

    /**
     * Clears data and listeners but keeps mode, snapping, minimum, thumb colour and paints.
     */
    fun reset() {
        count = 0
        selected = -1
        labels = emptyMap()
        colors = emptyMap()
        listener = null
        rangeListener = null
        bubbleLabels = emptyMap()
        realStartValue = 1
        realEndValue = 1
    }

    fun setSnapToPitstops(snap: Boolean) { this.snap = snap }
    @Suppress("UNUSED_PARAMETER")
    fun setAnimated(animate: Boolean) = Unit
    fun setLineThickness(px: Int) { linePaint.strokeWidth = px.toFloat() }
    fun setThumbSize(px: Int) { thumbSize = px }
    fun setDisabledLineColor(color: Int) { disabledLineColor = color }
    fun setTypeFace(typeface: Typeface?) { labelPaint.typeface = typeface }
    fun setItemCount(count: Int) { this.count = count }
    fun setMinRestrictedValue(value: Int) { minValue = value }
    fun setPitstopLabels(labels: Map<Int, String>) { this.labels = labels }
    fun setRangeColor(colors: Map<Int, Int?>?) { this.colors = colors.orEmpty() }
    fun setThumbColor(color: Int) { thumbColor = color }
    fun setPitstopTextSize(px: Int) { labelPaint.textSize = px.toFloat() }
    /** The labels of the pins' bubbles, by pitstop. */
    fun setBubbleLabels(labels: Map<Int, String>) { bubbleLabels = labels }
    fun setRangeListener(listener: RangeListener?) { rangeListener = listener }

    /** Puts the pins on pitstops [start] and [end], kept in order within the bar. */
    fun setRangePinsByIndex(start: Int, end: Int) {
        // maxOf keeps the range non-empty when count is 0, because coerceIn throws if its minimum
        // exceeds its maximum. With count 5, (7, 2) gives start 5 and end 5.
        realStartValue = start.coerceIn(1, maxOf(count, 1))
        realEndValue = end.coerceIn(realStartValue, maxOf(count, 1))
        invalidate()
    }
    fun setSingleRangeListener(listener: SingleRangeListener?) { this.listener = listener }

    /**
     * Not clamped, and no listener is told.
     */
    fun setSelectedIndex(index: Int) {
        selected = index
        invalidate()
    }

    /** The x of pitstop [index] (1-based), the pitstops spread evenly over the width. */
    fun pitstopX(index: Int): Float =
        paddingLeft + (width - paddingLeft - paddingRight) * (if (count > 1) (index - 1f) / (count - 1) else 0f)

    /**
     * Returning true consumes ACTION_DOWN, so the later ACTION_UP reaches this view; MOVE and
     * other actions are consumed without effect.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here lets the gesture pass to other views.
        if (count < 1 || !(snap || isRangeMode)) return false
        if (event.action == MotionEvent.ACTION_UP && isRangeMode) {
            // count >= 1 makes the !! hold; on equal distances the lower pitstop wins.
            val nearest = (1..count).minByOrNull { Math.abs(pitstopX(it) - event.x) }!!
            // With pins 2..5, a lift nearest 3 moves the start pin to 3 (distance 1 <= 2), and
            // nearest 1 moves it to 1. Nearest 5 fails the test and falls through to the end pin.
            if (Math.abs(nearest - realStartValue) <= Math.abs(nearest - realEndValue) && nearest < realEndValue) {
                setRangePinsByIndex(nearest, realEndValue)
            } else {
                // maxOf keeps the end pin from passing below the start pin.
                setRangePinsByIndex(realStartValue, maxOf(nearest, realStartValue))
            }
            // The listener is called even when the pins did not move.
            rangeListener?.onRangeChanged(realStartValue, realEndValue)
        } else if (event.action == MotionEvent.ACTION_UP) {
            val nearest = (1..count).minByOrNull { Math.abs(pitstopX(it) - event.x) }!!
            // With minValue 3, a lift nearest pitstop 1 selects 3.
            setSelectedIndex(maxOf(nearest, minValue))
            listener?.onRangeSelected(selected)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (count < 1) return
        val y = height / 2f
        linePaint.color = disabledLineColor
        // The full track is drawn first so the coloured span overdraws it.
        canvas.drawLine(pitstopX(1), y, pitstopX(count), y, linePaint)
        if (isRangeMode) {
            linePaint.color = thumbColor ?: Color.BLACK
            canvas.drawLine(pitstopX(realStartValue), y, pitstopX(realEndValue), y, linePaint)
            // Labels sit on a baseline lifted by the paint's descent so they stay inside the view.
            if (showPitstops) for (i in 1..count) canvas.drawText(labels[i].orEmpty(), pitstopX(i), height - labelPaint.descent(), labelPaint)
            thumbPaint.color = linePaint.color
            for (pin in listOf(realStartValue, realEndValue)) {
                canvas.drawCircle(pitstopX(pin), y, thumbSize / 2f, thumbPaint)
                // Each bubble label is drawn thumbSize above the track line.
                canvas.drawText(bubbleLabels[pin].orEmpty(), pitstopX(pin), y - thumbSize, labelPaint)
            }
            return
        }
        if (selected < 1) return
        linePaint.color = colors[selected] ?: Color.BLACK
        // Fills from the first pitstop to the selected one.
        canvas.drawLine(pitstopX(1), y, pitstopX(selected), y, linePaint)
        if (showPitstops) for (i in 1..count) canvas.drawText(labels[i].orEmpty(), pitstopX(i), height - labelPaint.descent(), labelPaint)
        thumbPaint.color = linePaint.color
        canvas.drawCircle(pitstopX(selected), y, thumbSize / 2f, thumbPaint)
    }
}
