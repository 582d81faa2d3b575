// Stand-in for ProfileInstaller (not in the build): the app ships no baseline profile, so there is
// nothing to write.
package androidx.profileinstaller

import android.content.Context

object ProfileInstaller {
    @JvmStatic
    fun writeProfile(context: Context) {}
}
