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

    /** The snackbar's text, from the action's title. */
    var snackBarText: String? = null
        private set

    fun setSnackBarText(action: ActionItemData?) {
        snackBarText = action?.actionData as? String
    }
}
