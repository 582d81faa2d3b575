package com.library.zomato.ordering.zomatoAwards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** An awards page's data: [repository] holds the page request made last. */
class ZomatoAwardsViewModel(val initModel: () -> ZomatoAwardsInitModel? = { null }) : ViewModel() {
    val repository = Repository()
    /** The page's bottom button and its floating button, once loaded. */
    val bottomButtonLD = MutableLiveData<com.zomato.ui.atomiclib.data.button.ButtonData?>()
    val awardsFabDataLD = MutableLiveData<com.zomato.ui.atomiclib.data.button.ButtonData?>()

    class Repository {
        /** The page asked for: url, post body, query and whether it is a load-more. */
        val pageRequest = MutableLiveData<List<Any?>>()

        fun fetchData(url: String?, postBody: String?, queryParams: Map<String, String>?, isLoadMore: Boolean) {
            pageRequest.value = listOf(url, postBody, queryParams, isLoadMore)
        }
    }

    /** Loads the awards page again from its init model. */
    fun refreshAwardsApiData() {
        val model = initModel()
        repository.fetchData(model?.url, model?.postBody, model?.deeplinkQueryParams, false)
    }
}
