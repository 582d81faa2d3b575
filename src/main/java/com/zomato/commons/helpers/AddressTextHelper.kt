package com.zomato.commons.helpers

/** Address texts as the forms keep them. */
object AddressTextHelper {
    /** The text without surrounding spaces; none gives an empty text. */
    @JvmStatic
    fun sanitize(text: String?): String = text?.trim().orEmpty()
}
