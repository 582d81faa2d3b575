/*
 * Looks up the colour a theme attribute gives, static for Java callers.
 */
package com.zomato.sushilib.utils.theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ThemeColorUtils {
    /** The colour that the context's theme gives [attr]. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // A nonzero resourceId means a colour resource to load; otherwise data already holds the
        // colour.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
