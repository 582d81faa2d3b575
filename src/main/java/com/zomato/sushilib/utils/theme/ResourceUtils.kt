/*
 * Resolves a theme attribute to a colour int, callable statically from Java.
 */
package com.zomato.sushilib.utils.theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Colours that the context's theme gives its attributes. */
object ResourceUtils {
    @JvmStatic
    fun getColorFromAttr(attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // A resource reference is loaded as a colour; otherwise data's inline value is returned, 0
        // if the theme lacks the attribute.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
