package kotlin.reflect

import android.app.Activity
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig

/** Holds the app's commons-kit communicator, set when the app starts, and its navigator. */
object p {
    @JvmField
    var l: Any? = null

    /** Opens the app's pages by link; set by the app that has them. */
    @JvmField
    var n: Navigator? = null

    /** Logs an error. */
    @JvmStatic
    fun e(message: String, error: Throwable) {
        android.util.Log.e("App", message, error)
    }

    interface Navigator {
        fun navigate(activity: Activity, url: String)

        fun openLocationSearch(activity: Activity, config: LocationSearchActivityStarterConfig)
    }
}
