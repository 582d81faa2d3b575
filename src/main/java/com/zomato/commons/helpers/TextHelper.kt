package com.zomato.commons.helpers

object TextHelper {
    /** The text without surrounding blanks; null for null. */
    @JvmStatic
    fun normalize(text: String?): String? = text?.trim()
}
