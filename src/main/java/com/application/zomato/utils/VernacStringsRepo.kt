package com.application.zomato.utils

import java.util.Locale

/** The app's strings in the user's language; a fetch records the locale asked for. */
class VernacStringsRepo {
    var requestedLocale: Locale? = null
        private set

    fun fetchStrings(locale: Locale, force: Boolean) {
        if (force || requestedLocale != locale) requestedLocale = locale
    }
}
