/*
 * String helpers that treat null as absent; hasText rejects null, empty and blank text.
 */
package com.zomato.commons.helpers

object StringUtils {
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    /** [text], or "" for null. */
    fun safeString(text: String?): String = text.orEmpty()
}
