// Stand-in for an R8-merged helper class of the library packages (not served): v tells whether the
// user has turned the notification permission down before, so a rationale is due.
package androidx.media3.exoplayer.audio

import android.app.Activity
import androidx.core.app.ActivityCompat

object l_2 {
    @JvmStatic
    fun v(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")
}
