/*
 * Loads an awards page and splits it into list rows, a header, a section shortcut list and a
 * floating button, each in its own live data. refreshAwardsApiData reads the init model through
 * the lambda and calls the inner repository. The repository cancels any call in flight, marks the
 * rows as loading while keeping the old data, and enqueues a POST. A good response goes through
 * show, which builds every output, and failures post an error that still carries the previous
 * rows.
 */
package com.library.zomato.ordering.zomatoAwards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.zomatoAwards.data.AwardsPageResponse
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.ZomatoAwardsRefreshData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType12
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** An awards page's data, loaded through [repository] from the awards server. */
class ZomatoAwardsViewModel(val initModel: () -> ZomatoAwardsInitModel? = { null }) : ViewModel() {
    val repository = Repository()
    /** The page's bottom button and its floating button, once loaded. */
    val bottomButtonLD = MutableLiveData<com.zomato.ui.atomiclib.data.button.ButtonData?>()
    val awardsFabDataLD = MutableLiveData<com.zomato.ui.atomiclib.data.button.ButtonData?>()
    /** The page's rows (each section's title, then its restaurants), its header and its floating list. */
    val awardsLD = MutableLiveData<Resource<List<UniversalRvData>>>()
    val headerLD = MutableLiveData<HeaderSnippetDataType12?>()
    val fabListLD = MutableLiveData<List<FabListItemData>>()

    inner class Repository {
        private var call: Call<AwardsPageResponse>? = null

        /** Loads the page at [url]; a load-more adds its rows after those shown. */
        fun fetchData(url: String?, postBody: String?, queryParams: Map<String, String>?, isLoadMore: Boolean) {
            // Cancelling first lets only the latest request post rows. onFailure skips a cancelled
            // call, so it cannot overwrite the newer load with an error.
            call?.cancel()
            // Set with value rather than postValue, so fetchData must run on the main thread.
            awardsLD.value = Resource.loading(awardsLD.value?.data)
            // A null url or post body becomes an empty string, and a null query map becomes an
            // empty map.
            call = ZomatoAwardsService.create().getAwardsPage(url.orEmpty(), postBody.orEmpty().toRequestBody(), queryParams.orEmpty()).also {
                it.enqueue(object : Callback<AwardsPageResponse> {
                    override fun onResponse(call: Call<AwardsPageResponse>, response: Response<AwardsPageResponse>) {
                        val body = response.body()
                        if (response.isSuccessful && body != null) show(body, isLoadMore)
                        else awardsLD.postValue(Resource.error(response.message(), awardsLD.value?.data))
                    }

                    override fun onFailure(call: Call<AwardsPageResponse>, t: Throwable) {
                        if (!call.isCanceled) awardsLD.postValue(Resource.error(t.message, awardsLD.value?.data))
                    }
                })
            }
        }
    }

    private fun show(page: AwardsPageResponse, isLoadMore: Boolean) {
        // A load-more starts from the rows already shown. Otherwise it starts empty, so positions
        // restart at 0.
        val rows = ArrayList<UniversalRvData>(if (isLoadMore) awardsLD.value?.data.orEmpty() else emptyList())
        val fabList = ArrayList<FabListItemData>()
        // A row's refresh asks again for this page's type.
        val pageType = ZomatoAwardsActivity.Companion.AwardsPageType.values().firstOrNull { initModel()?.url?.endsWith(it.path) == true }?.pageType
        page.sections.orEmpty().forEach { section ->
            fabList.add(FabListItemData(section.title, rows.size))
            rows.add(ZomatoAwardsResPageItemView.Data(title = section.title))
            section.restaurants.orEmpty().forEach { res ->
                rows.add(ZomatoAwardsResPageItemView.Data(ButtonData(res.buttonText,
                    ActionItemData(ZomatoAwardsFragment.ACTION_REFRESH_AWARDS, ZomatoAwardsRefreshData(pageType, res.postBody))), res.name))
            }
        }
        // A missing header text gives a null header, and a missing fab text gives a null button,
        // which the fragment shows as an empty container.
        headerLD.postValue(page.header?.let { HeaderSnippetDataType12(TextData(it)) })
        fabListLD.postValue(fabList)
        awardsFabDataLD.postValue(page.fabText?.let { ButtonData(it) })
        awardsLD.postValue(Resource.success(rows))
    }

    /** Loads the awards page again from its init model. */
    fun refreshAwardsApiData() {
        // The model is read on every refresh, so changes to its url or post body apply to the next
        // load.
        val model = initModel()
        repository.fetchData(model?.url, model?.postBody, model?.deeplinkQueryParams, false)
    }
}
