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

        /** A saved cart [cartId] was brought back. */
        fun onSavedCartRestored(cartId: String?) {}

        /** The photo preview of [photos], opened at [position]. */
        fun getMediaPreviewIntent(position: Int, photos: List<*>, context: android.content.Context, showActions: Boolean,
            isVideo: Boolean): android.content.Intent? =
            android.content.Intent(context, com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity::class.java)
                .putExtra(com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity.EXTRA_POSITION, position)
    }
}
