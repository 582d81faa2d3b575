package com.zomato.ui.atomiclib.utils

import android.view.Gravity

/** Maps the server's alignment names to gravities. */
object AlignmentUtils {
    @JvmStatic
    fun getGravity(alignment: String): Int = when (alignment.lowercase()) {
        "center" -> Gravity.CENTER_HORIZONTAL
        "right", "end" -> Gravity.END
        else -> Gravity.START
    }
}
