package com.zomato.commons.helpers

/** Small value helpers. */
object CommonsHelpers {
    /** The string, or an empty one for null. */
    @JvmStatic
    fun safeString(value: String?): String = value ?: ""
}
