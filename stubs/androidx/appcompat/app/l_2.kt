// Stand-in for appcompat's AppCompatDelegate locale storage (appcompat 1.6, newer than the one
// served; R8 named it l_2): z keeps the app's requested locales.
package androidx.appcompat.app

import androidx.core.os.LocaleListCompat

object l_2 {
    @JvmStatic
    var requestedLocales: LocaleListCompat = LocaleListCompat.getEmptyLocaleList()
        private set

    @JvmStatic
    fun z(locales: LocaleListCompat) {
        requestedLocales = locales
    }
}
