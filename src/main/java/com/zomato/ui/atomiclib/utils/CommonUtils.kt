package com.zomato.ui.atomiclib.utils

object CommonUtils {
    /** Whether the text is a whole number: digits, with an optional leading minus. */
    @JvmStatic
    fun isNumeric(text: String?): Boolean = text != null && text.matches(Regex("-?\\d+"))
}
