/*
 * Shows reviews as a paged recycler on top of BaseFeedPostFragment, backed by a fragment-scoped
 * ReviewViewModel whose repository is built on FeedApiService and the IO dispatcher. The adapter,
 * interactions and view model are lazy and build one another, so they may only be touched once the
 * fragment is attached. It observes the parent fragment's ReviewDisplayViewModel for
 * showHideFooter and page background, and asks an ancestor LoadMoreListener for more pages. It
 * forwards item, action and rating-info clicks to the reviews kit communicator while the activity
 * is alive.
 */
package com.zomato.reviewsFeed.reviewv2.views

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.app.ReviewsKitCommunicatorImpl
import com.library.zomato.commonskit.ApiServiceFactory
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.ReviewActionListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RatingInfoViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vr.RatingInfoVR
import com.zomato.restaurantkit.newRestaurant.v14respage.vr.ReviewListItemVR
import com.zomato.reviewsFeed.feed.data.curator.FeedCurator
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.FeedRepoImpl
import com.zomato.reviewsFeed.feed.ui.fragment.BaseFeedPostFragment
import com.zomato.reviewsFeed.feed.ui.util.FeedSpacingConfigProvider
import com.zomato.reviewsFeed.review.ReviewListInteractions
import com.zomato.reviewsFeed.review.ReviewRenderers
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewDisplayViewModel
import com.zomato.reviewsFeed.reviewv2.viewmodel.ReviewViewModel
import com.zomato.reviewsFeed.reviewv2.viewmodel.ReviewViewModelFactory
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper
import com.zomato.ui.lib.utils.RendererUtils
import kotlinx.coroutines.Dispatchers

class ReviewListFragment :
    BaseFeedPostFragment<ReviewViewModel>(), ReviewActionListener, RatingInfoViewHolder.RatingInfoListener {
    override fun getSpanCount() = 6

    /**
     * The provider is scoped to this fragment, so the factory runs only when no ReviewViewModel is
     * stored yet, and the instance outlives configuration changes.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(
            this,
            ReviewViewModelFactory(
                FeedRepoImpl(
                    ApiServiceFactory.create(
                        FeedApiService::class.java
                    )
                ),
                FeedCurator(0),
                EventBus,
                ReviewUserActionObservable.getInstance(),
                Dispatchers.IO
            )
        )[ReviewViewModel::class.java]
    }

    /**
     * First access also builds reviewInteractionsLazy, which pulls in requireActivity() and the
     * view model. The two extra renderers let the adapter draw review list items and rating info
     * rows with this fragment as their listener.
     */
    val rvAdapterLazy = lazy {
        UniversalAdapter(
            RendererUtils.getUniversalRenderers(
                reviewInteractionsLazy.value,
                ReviewRenderers.getRenderers(reviewInteractionsLazy.value).apply {
                    add(ReviewListItemVR(this@ReviewListFragment))
                    add(RatingInfoVR(this@ReviewListFragment))
                }
            )
        )
    }

    var displayViewModel: ReviewDisplayViewModel? = null

    /**
     * This calls getRvAdapter(), so it forces adapter creation along with its attached-activity
     * requirement.
     */
    override fun getItemDecoration(): SpacingHelper {
        return SpacingHelper(
            FeedSpacingConfigProvider(getRvAdapter())
        )
    }

    /**
     * This throws if the fragment is not attached, or if reviewsKitCommunicator is null or not a
     * ReviewsKitCommunicatorImpl.
     */
    val reviewInteractionsLazy = lazy {
        ReviewListInteractions.create(
            requireActivity(),
            getViewModel(),
            (TrackingManager.reviewsKitCommunicator!! as ReviewsKitCommunicatorImpl).getSnippetInteractionProvider(requireActivity())
        )
    }

    override fun getRvAdapter(): UniversalAdapter {
        return rvAdapterLazy.value
    }

    override fun addObservers() {
        super.addObservers()
        // Without a parent fragment, nothing is observed here and displayViewModel stays null.
        parentFragment?.let {
            // The view model comes from the parent's store, so this list shares one
            // ReviewDisplayViewModel with the parent and with anything else that asks the parent
            // for it.
            displayViewModel = ViewModelProvider(it)[ReviewDisplayViewModel::class.java]
            // viewLifecycleOwner removes these observers when the view is destroyed, so they
            // cannot touch a dead view.
            displayViewModel?.showHideFooter?.observe(viewLifecycleOwner, ReviewListObserver(this, 0))
            displayViewModel?.screenData?.observe(
                viewLifecycleOwner,
                Observer { screenData: ReviewApiResponseModel.PageConfig? ->
                    getContainerView().setBackgroundColor(
                        context?.let {
                            ViewUtils2.getColorFromData(it, screenData?.bgColor)
                        } ?: kotlin.run {
                            // Without a context, the background falls back to white.
                            ResourceUtils.getColor(R.color.sushi_white)
                        }
                    )
                }
            )
        }
    }

    override fun onFirstLoad() {
    }

    override fun getViewModel(): ReviewViewModel {
        return viewModelLazy.value
    }

    override fun onActionItemClicked(actionItemData: ActionItemData) {
        // Clicks are dropped when the activity is missing, finishing or destroyed.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            TrackingManager.reviewsKitCommunicator?.handleActionItemData(context, actionItemData)
        }
    }

    /**
     * Resets the request type that loadMore() set back to NORMAL.
     */
    override fun setNormalRequestType() {
        getViewModel().requestType = RequestType.NORMAL
    }

    override fun onPostSelected(postKey: String) {
        // nothing todo here
    }

    override fun loadMore() {
        // This is set before the ancestor is asked to load, so the view model already reports
        // LOAD_MORE when a request starts.
        getViewModel().requestType = RequestType.LOAD_MORE
        (getFromParent(LoadMoreListener::class.java) as LoadMoreListener?)?.loadMore()
        // The loading state is pushed even when no LoadMoreListener ancestor is found.
        handleResource(Resource.loading())
    }

    override fun shouldShowFooter(): Boolean {
        return false
    }

    override fun onDataCleared() {
        // nothing to do here
    }

    override fun onItemAction(data: ActionItemData) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            TrackingManager.reviewsKitCommunicator?.handleActionItemData(context, data)
        }
    }

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            TrackingManager.reviewsKitCommunicator?.handleActionItemData(context, actionItemData)
        }
    }

    companion object

    /**
     * Implemented by an ancestor that owns paging; loadMore() looks it up through getFromParent.
     */
    interface LoadMoreListener {
        fun loadMore()
    }
}
