package com.zomato.library.mediakit.reviews.writereview

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The write-review page; work its clicks post runs on [handler]. */
class WriteReviewFragment : Fragment() {
    var handler: Handler? = Handler(Looper.getMainLooper())
    var presenter: Presenter? = null

    /** Sends the review; [callback] shows its progress. */
    class Presenter(val callback: Callback?)

    interface Callback {
        fun setLoading(loading: Boolean)
    }

    /** The page's views: the row of photos picked. */
    class Binding(val galleryPhotoRow: com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRow?)

    var binding: Binding? = null

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        val row = com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRow(inflater.context)
        binding = Binding(row)
        return row
    }

    /** The snackbar's text, from the action's title. */
    var snackBarText: String? = null
        private set

    fun setSnackBarText(action: ActionItemData?) {
        snackBarText = action?.actionData as? String
    }
}
