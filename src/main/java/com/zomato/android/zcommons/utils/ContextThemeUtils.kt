package com.zomato.android.zcommons.utils

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

object ContextThemeUtils {
    /** The context with the theme applied over it. */
    fun getThemedContext(themeRes: Int, context: Context?): Context = ContextThemeWrapper(context, themeRes)
}
