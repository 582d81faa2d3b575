package com.application.zomato.npsreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

/** The NPS review page's items, in a scroll view that can bring an item into sight. */
class NpsReviewPageItemsFragment : Fragment() {
    class Binding(val scrollView: NestedScrollView)

    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NestedScrollView(inflater.context).also { binding = Binding(it) }

    companion object {
        /** Scrolls so that [view] (inside [scrollView]) is at the top. */
        @JvmStatic
        fun scrollToView(scrollView: NestedScrollView, view: View) {
            var top = 0
            var current: View? = view
            while (current != null && current !== scrollView) {
                top += current.top
                current = current.parent as? View
            }
            scrollView.smoothScrollTo(0, top)
        }
    }
}
