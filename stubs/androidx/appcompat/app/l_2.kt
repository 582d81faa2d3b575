// Stand-in for appcompat's AppCompatDelegate locale setting (appcompat 1.6, newer than the one
// served; R8 named it l_2): z applies the app's requested locales to the app's configuration (an
// empty list goes back to the system's locales).
package androidx.appcompat.app

import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.core.os.LocaleListCompat
import com.application.zomato.app.ZomatoApp

object l_2 {
    @JvmStatic
    fun z(locales: LocaleListCompat) {
        val resources = ZomatoApp.instance.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocales(if (locales.isEmpty) Resources.getSystem().configuration.locales else locales.unwrap() as LocaleList)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
