package com.zomato.commons.helpers

object StringUtils {
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()
}
