/*
 * Paints a rounded background behind each visible list item. For every child, the provider is
 * asked, by adapter position, whether decoration is on, which colour to use, and how round the top
 * and bottom corners are. Drawing happens in onDraw, so the shape lies under the item views, and
 * one shared paint is recoloured for each child.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemConfig
import com.zomato.ui.lib.data.ItemDecorationData

/** Paints behind each list item the background colour, with the corner radii, that the provider gives. */
class BackgroundDecorationHelper(private val provider: DataProvider) : RecyclerView.ItemDecoration() {

    /**
     * Each getter is asked per adapter position. In onDraw, a null colour skips the item, null
     * radii count as 0, and a null from isDecorationEnabled counts as enabled.
     */
    interface DataProvider {
        fun getItemConfig(position: Int): ItemConfig?
        fun getDecorationData(position: Int): ItemDecorationData?
        fun getDecorationTag(position: Int): String?
        fun getBgColor(position: Int): Int?
        fun isDecorationEnabled(position: Int): Boolean?
        fun getBottomRadius(position: Int): Float?
        fun getElevation(position: Int): Float?
        fun getTopRadius(position: Int): Float?
        fun getCornerRadiusData(position: Int): CornerRadiusData?
        fun getSpacing(position: Int): Int?
        fun getConfig(): Config?
    }

    /** Decoration settings for the whole list. */
    class Config

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Only an explicit false turns decoration off. A child that has no adapter position,
            // such as one being removed, is skipped.
            if (position == RecyclerView.NO_POSITION || provider.isDecorationEnabled(position) == false) continue
            val color = provider.getBgColor(position) ?: continue
            val top = provider.getTopRadius(position) ?: 0f
            val bottom = provider.getBottomRadius(position) ?: 0f
            paint.color = color
            val path = Path().apply {
                // The radii array holds x,y pairs for top-left, top-right, bottom-right and
                // bottom-left. So top 12 and bottom 0 round only the upper corners. The rect is
                // the child's layout bounds, ignoring any translation.
                addRoundRect(RectF(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat()),
                    floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }
    }
}
