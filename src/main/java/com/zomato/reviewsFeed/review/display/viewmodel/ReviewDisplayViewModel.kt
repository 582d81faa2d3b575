/*
 * Loads one restaurant's reviews page and fans it out into LiveData streams for the screen around
 * the list. loadPage posts loading, fetches on viewModelScope, whose main-thread dispatcher lets
 * results be set through value, then fills title, about card, page config and footer. hasReviewsLD
 * is written by the fragment from the list's results.
 */
package com.zomato.reviewsFeed.review.display.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.zomato.commonskit.ApiServiceFactory
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewAboutData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.FeedRepoImpl
import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlinx.coroutines.launch

/** A restaurant's reviews page around its list: title, about card, footer, and whether it has reviews. */
class ReviewDisplayViewModel : ViewModel() {

    private val repo = FeedRepoImpl(ApiServiceFactory.create(FeedApiService::class.java))

    /**
     * Each load state is paired with the restaurant id it belongs to, so an observer can tell
     * whose page it reports.
     */
    val loadingLD = MutableLiveData<Pair<Resource<ReviewApiResponseModel>, Long>>()
    val titleLD = MutableLiveData<String?>()
    val aboutLD = MutableLiveData<ReviewAboutData?>()
    val screenData = MutableLiveData<ReviewApiResponseModel.PageConfig?>()
    val showHideFooter = MutableLiveData<Boolean>()
    /**
     * First: whether the page has an about card; second: whether it has any footer buttons.
     */
    val headerFooterLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val footerButtonsLD = MutableLiveData<Pair<List<ButtonData>, ButtonData>>()
    val hasReviewsLD = MutableLiveData<Boolean>()

    fun loadPage(resId: Long) {
        loadingLD.value = Pair(Resource.loading(), resId)
        viewModelScope.launch {
            try {
                val page = repo.getReviewPage(resId)
                loadingLD.value = Pair(Resource.success(page), resId)
                screenData.value = page.pageConfig
                titleLD.value = page.pageConfig?.title
                aboutLD.value = page.about
                val buttons = page.footerButtons.orEmpty()
                showHideFooter.value = buttons.isNotEmpty()
                headerFooterLD.value = Pair(page.about != null, buttons.isNotEmpty())
                // The first button becomes primary and the rest keep their order: [A, B, C] gives
                // ([B, C], A). With no buttons nothing is posted, so an earlier value stays.
                if (buttons.isNotEmpty()) footerButtonsLD.value = Pair(buttons.drop(1), buttons.first())
            } catch (e: Exception) {
                // On failure only the load state changes; title, about card and footer keep what
                // they had.
                loadingLD.value = Pair(Resource.error(e.message), resId)
            }
        }
    }
}
