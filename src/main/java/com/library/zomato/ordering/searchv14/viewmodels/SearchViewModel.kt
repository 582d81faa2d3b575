package com.library.zomato.ordering.searchv14.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.library.zomato.ordering.menucart.repo.SearchPageResponse
import com.library.zomato.ordering.searchv14.data.BillboardInfo
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetType30Interaction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.android.zcommons.filters.data.FilterObject

/** The search page's data, loaded from the ordering server: billboard, header snippet, page colour, header state, results, tabs and filters. */
class SearchViewModel : ViewModel(), ImageTextSnippetType30Interaction {
    class BillboardState(val billboardInfo: BillboardInfo?)

    var enableAutoCompleteFlag = false
    var requestType = RequestType.NORMAL
    var isBannerSnippetDataPresent: Boolean? = null
    var isBannerHeaderSnippetDataPresent: Boolean? = null
    val actionLD = MutableLiveData<ActionItemData?>()
    val billboardLD = MutableLiveData<BillboardState?>()
    val headerSnippetLD = MutableLiveData<UniversalRvData?>()
    val pageBgColorLD = MutableLiveData<ColorData?>()
    /** The page header's colours, icons, back button, picture and titles. */
    val headerDataLD = MutableLiveData<AutoSuggestionStateProviderData?>()
    /** The page's results; null when the page could not be loaded. */
    val resultsLD = MutableLiveData<List<UniversalRvData>?>()
    /** The suggestion tabs and the filters of the page loaded last. */
    var tabs: BaseTabSnippet? = null
    var filters: FilterObject.FilterContainer? = null

    fun handleClickAction(action: ActionItemData?) {
        actionLD.value = action
    }

    override fun onImageTextType30Click(data: ImageTextSnippetDataType30) = handleClickAction(data.clickAction)

    /** Loads the page for [query] ([type] NORMAL starts afresh); a failed load posts no results. */
    fun load(query: String?, type: RequestType) {
        Thread {
            val page = runCatching { OrderingService.create().getSearchPage(query).execute().body() }.getOrNull()
            if (page != null) post(page, type) else android.os.Handler(android.os.Looper.getMainLooper()).post { resultsLD.value = null }
        }.start()
    }

    private fun post(page: SearchPageResponse, type: RequestType) {
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            requestType = type
            isBannerSnippetDataPresent = page.bannerSnippet != null
            isBannerHeaderSnippetDataPresent = page.headerSnippet != null
            headerDataLD.value = page.headerState
            pageBgColorLD.value = page.pageBgColor
            headerSnippetLD.value = page.headerSnippet
            billboardLD.value = BillboardState(page.billboardInfo)
            tabs = page.tabs
            filters = page.filters
            resultsLD.value = page.results.orEmpty()
        }
    }
}
