/*
 * Builds a linear gradient drawable from server colours and drops any colour that does not
 * resolve. Call setCornerRadius before building the drawable.
 */
package com.zomato.ui.atomiclib.data

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GradientColorData(@SerializedName("colors") val colors: List<ColorData>? = null) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    private var radius = 0f

    fun setCornerRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    /** A drawable of the colours in a line: [orientation] 0 runs left to right, 1 top to bottom. */
    fun getLinearGradientColorDrawable(context: Context, orientation: Int = 0): GradientDrawable {
        val resolved = colors.orEmpty().mapNotNull { context.getColorFromData(it) }
        // A single resolved colour is doubled, e.g. [c] becomes [c, c], giving a flat fill.
        return GradientDrawable(
            if (orientation == 1) GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT,
            (if (resolved.size == 1) resolved + resolved else resolved).toIntArray()
        ).apply { cornerRadius = radius }
    }
}
