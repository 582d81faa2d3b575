/*
 * Subclasses supply the columns, spacing, adapter, view model and load hooks. onViewCreated wires
 * the list to them, adds the observers, then calls setNormalRequestType and onFirstLoad. From then
 * on, every value posted to resourceLD goes through handleResource, which toggles the loaders and
 * error text and hands finished rows to the adapter.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedPostViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper

/**
 * A feed list: a grid of full-width posts with a loader, a bottom loader while the next page loads and
 * the page's error text. Reaching the end asks for more while the view model has more.
 */
abstract class BaseFeedPostFragment<VM : BaseFeedPostViewModel> : Fragment() {

    /**
     * The number of grid columns; every row still spans all of them.
     */
    abstract fun getSpanCount(): Int
    abstract fun getItemDecoration(): SpacingHelper
    abstract fun getRvAdapter(): UniversalAdapter
    abstract fun getViewModel(): VM
    abstract fun onFirstLoad()
    abstract fun onActionItemClicked(actionItemData: ActionItemData)
    /**
     * Runs right before onFirstLoad; handleResource treats a load as the first page only while the
     * view model's requestType is NORMAL.
     */
    abstract fun setNormalRequestType()
    abstract fun onPostSelected(postKey: String)
    abstract fun loadMore()
    abstract fun shouldShowFooter(): Boolean
    /**
     * Called when a finished load brings no rows, just before the adapter is emptied.
     */
    abstract fun onDataCleared()

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var containerView: View? = null

    /**
     * Throws when called outside that span.
     */
    fun getContainerView(): View = containerView!!

    /** The parent fragment or the activity when it is a [type]. */
    fun getFromParent(type: Class<*>): Any? =
        parentFragment?.takeIf { type.isInstance(it) } ?: activity?.takeIf { type.isInstance(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_feed_post, container, false).also { containerView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<RecyclerView>(R.id.feed_recycler_view).apply {
            layoutManager = GridLayoutManager(context, getSpanCount()).apply {
                // Each post row takes the list's full width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() { override fun getSpanSize(position: Int) = spanCount }
            }
            adapter = getRvAdapter()
            addItemDecoration(getItemDecoration())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Loads more only on a downward scroll that reaches the bottom, while the view
                    // model has more and nothing is loading. The last check keeps the stream of
                    // scroll events from starting a second load.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && getViewModel().hasMore &&
                        getViewModel().resourceLD.value?.status != Resource.Status.LOADING
                    ) loadMore()
                }
            })
        }
        addObservers()
        setNormalRequestType()
        onFirstLoad()
    }

    override fun onDestroyView() {
        // Releases the destroyed view, so a late update makes handleResource return early.
        containerView = null
        super.onDestroyView()
    }

    open fun addObservers() {
        // Bound to the view's lifecycle, so the observer goes away with the view and the next view
        // adds its own.
        getViewModel().resourceLD.observe(viewLifecycleOwner) { handleResource(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleResource(resource: Resource<Any?>) {
        val view = containerView ?: return
        val loader = view.requireViewById<View>(R.id.feed_loader)
        val footerLoader = view.requireViewById<View>(R.id.feed_footer_loader)
        // The error text sits in the page around the list, which hides the list's container on an error.
        val error = requireActivity().requireViewById<View>(R.id.feed_error)
        val firstPage = getViewModel().requestType == RequestType.NORMAL
        // Example: LOADING on the first page shows only the main loader, and LOADING on a later
        // page shows only the footer loader. ERROR shows the error text only on the first page.
        // SUCCESS hides all three.
        loader.visibility = if (resource.status == Resource.Status.LOADING && firstPage) View.VISIBLE else View.GONE
        footerLoader.visibility = if (resource.status == Resource.Status.LOADING && !firstPage) View.VISIBLE else View.GONE
        error.visibility = if (resource.status == Resource.Status.ERROR && firstPage) View.VISIBLE else View.GONE
        // A LOADING update leaves the rows as they are; any other status replaces them, and
        // empties the list when no rows came.
        if (resource.status != Resource.Status.LOADING) {
            val items = resource.data as List<UniversalRvData>?
            if (items.isNullOrEmpty()) onDataCleared()
            getRvAdapter().setData(items.orEmpty())
        }
    }
}
