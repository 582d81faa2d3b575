package com.library.zomato.ordering.home

import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** The home's restaurant list; its scroll-to-top tag asks the parent page to scroll up. */
class HomeListFragment : Fragment() {
    interface HomeListParentListener {
        fun onScrollToTopClicked()
    }

    var scrollToTopView: View? = null

    /** Sent with the list's search events. */
    var trackingParams: String? = null
    private var searchTrackingData: Any? = null

    fun getSearchTrackingData(): Any? = searchTrackingData

    /** The parent fragment or, failing that, the activity, when it is a [type]. */
    fun <T> getFromParent(type: Class<T>): T? =
        listOf(parentFragment, activity).firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    /** The list's handler while it is shown, else null. */
    val handler: Handler?
        get() = view?.handler

    /** A story picture's loading state changed: the list redraws its items. */
    fun onProgressiveImageStatusChanged() {
        (view as? RecyclerView)?.adapter?.notifyDataSetChanged()
    }
}
