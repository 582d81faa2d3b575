package com.zomato.commons.helpers

import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.application.zomato.app.ZomatoApp

/** Reads the app's resources through the application context. */
object ResourceUtils {
    private val context get() = ZomatoApp.instance
    val appContext: ZomatoApp get() = context

    /** The application context. */
    @JvmName("context")
    fun getContext(): ZomatoApp = context

    @JvmStatic
    fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDimension(id: Int): Float = context.resources.getDimension(id)

    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPixelOffset(id: Int): Int = context.resources.getDimensionPixelOffset(id)

    /** The colour that the app theme gives the attribute. */
    @JvmStatic
    fun getColorFromAttr(attr: Int): Int {
        val value = TypedValue()
        ContextThemeWrapper(context, com.application.zomato.R.style.AppTheme).theme.resolveAttribute(attr, value, true)
        return value.data
    }

    /** The colour resource [id] with its alpha set to [alpha] (0 to 1). */
    @JvmStatic
    fun getColorWithAlpha(alpha: Float, id: Int): Int = ColorUtils.setAlphaComponent(getColor(id), (alpha * 255).toInt())

    @JvmStatic
    fun getFormattedString(id: Int, vararg args: Any?): String = context.getString(id, *args)
}
