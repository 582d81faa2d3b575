/*
 * Maps the font weights onto the platform's two default typefaces.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Typeface

object FontWrapper {
    enum class Fonts { Regular, Medium, SemiBold, Bold }

    @JvmStatic
    fun getTypeface(font: Fonts?): Typeface = when (font) {
        // Medium, Regular and null fall to the regular typeface.
        Fonts.SemiBold, Fonts.Bold -> Typeface.DEFAULT_BOLD
        else -> Typeface.DEFAULT
    }
}
