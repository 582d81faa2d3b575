/*
 * Hosts a restaurant's reviews page: a child ReviewListFragment for the list and this fragment's
 * ReviewDisplayViewModel for title, about card and footer. onViewCreated wires the view model's
 * LiveData to observers, adds the list fragment on first creation, then starts both loads for the
 * restaurant id in the arguments. The list's successful results feed hasReviewsLD; loadMore asks
 * the list for its next page.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewDisplayViewModel

/**
 * A restaurant's reviews page: its about card and footer around the reviews list, which it loads
 * and pages; an empty text when there are no reviews.
 */
class ReviewDisplayFragment : Fragment(), ReviewListFragment.LoadMoreListener {

    /**
     * These views exist only between onViewCreated and onDestroyView, where they are cleared so
     * the fragment keeps no destroyed view.
     */
    var contentView: View? = null
    var aboutContainer: View? = null
    var headerView: View? = null
    var footerView: View? = null
    var emptyView: View? = null
    lateinit var viewModel: ReviewDisplayViewModel
        private set
    /**
     * Set by newInstance; requireArguments throws when the fragment has no arguments.
     */
    private val resId get() = requireArguments().getLong(ARG_RES_ID)
    /**
     * The cast throws until the child fragment exists, so read this only after the commitNow below
     * or a restore.
     */
    private val reviewList get() = childFragmentManager.findFragmentById(R.id.review_list_container) as ReviewListFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_review_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentView = view.requireViewById(R.id.review_list_container)
        aboutContainer = view.requireViewById(R.id.review_about_container)
        headerView = view.requireViewById(R.id.review_header)
        footerView = view.requireViewById(R.id.review_footer)
        emptyView = view.requireViewById(R.id.review_empty)
        viewModel = ViewModelProvider(this)[ReviewDisplayViewModel::class.java]
        viewModel.loadingLD.observe(viewLifecycleOwner, ReviewDisplayLoadingObserver(this, 0))
        viewModel.titleLD.observe(viewLifecycleOwner, ReviewDisplayContentObserver(this, 0))
        viewModel.aboutLD.observe(viewLifecycleOwner, ReviewDisplayContentObserver(this, 1))
        viewModel.footerButtonsLD.observe(viewLifecycleOwner, ReviewDisplayVisibilityObserver(this, 0))
        viewModel.headerFooterLD.observe(viewLifecycleOwner, ReviewDisplayVisibilityObserver(this, 1))
        viewModel.hasReviewsLD.observe(viewLifecycleOwner, ReviewDisplayVisibilityObserver(this, 2))
        // The footer shows the primary button's text: buttons [A, B] arrive as ([B], A) and A's
        // text is used. The footer view must be a TextView.
        viewModel.footerButtonsLD.observe(viewLifecycleOwner, ReviewDisplayLoadingObserver({ buttons: Any? ->
            (footerView as TextView).text = (buttons as Pair<*, *>?)?.second?.let { (it as com.zomato.ui.atomiclib.data.button.ButtonData).text }
        }, 1))

        // On recreation the restored child fragment is kept; commitNow adds it at once so
        // reviewList finds it on the next line.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.review_list_container, ReviewListFragment()).commitNow()
        }
        // Only successful results change hasReviewsLD: true for non-empty rows, false for null or
        // empty.
        reviewList.getViewModel().resourceLD.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) viewModel.hasReviewsLD.value = !resource.data.isNullOrEmpty()
        }
        viewModel.loadPage(resId)
        // NORMAL makes loadReviews restart from page 1.
        reviewList.getViewModel().requestType = RequestType.NORMAL
        reviewList.getViewModel().loadReviews(resId)
    }

    /**
     * Uses the list view model's current request type; while it is still NORMAL this reloads page
     * 1 instead of appending.
     */
    override fun loadMore() = reviewList.getViewModel().loadReviews(resId)

    override fun onDestroyView() {
        contentView = null
        aboutContainer = null
        headerView = null
        footerView = null
        emptyView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_RES_ID = "res_id"

        fun newInstance(resId: Long) = ReviewDisplayFragment().apply {
            arguments = Bundle().apply { putLong(ARG_RES_ID, resId) }
        }
    }
}
