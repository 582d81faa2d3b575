package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Url

/** Holds what the generic form sheet shows; content with api data is fetched from the server. */
class GenericFormBottomSheetViewModel : ViewModel() {

    interface GenericFormService {
        @GET
        suspend fun getSheetData(@Url url: String): GenericFormBottomSheetData
    }

    private val headerLD = MutableLiveData<GenericFormBottomSheetData.Header?>()
    private val itemsLD = MutableLiveData<List<UniversalRvData>>()
    private val bottomStickySnippetLD = MutableLiveData<CartLocationData?>()
    private val loadingLD = MutableLiveData<Boolean>()

    val headerData: LiveData<GenericFormBottomSheetData.Header?> = headerLD
    val items: LiveData<List<UniversalRvData>> = itemsLD
    val bottomStickySnippet: LiveData<CartLocationData?> = bottomStickySnippetLD
    val loading: LiveData<Boolean> = loadingLD

    var bottomSheetData: GenericFormBottomSheetData? = null
        private set

    /** The data shown, under the name the order-scheduling dispatcher reads it by. */
    val getBottomSheetData: GenericFormBottomSheetData? get() = bottomSheetData

    /** Fetches the sheet's content from the path in its api data, then shows it. */
    fun loadBottomSheetContent(data: GenericFormBottomSheetData) {
        val url = data.apiData?.url ?: return
        loadingLD.value = true
        viewModelScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler)) {
            try {
                val loaded = withContext(Dispatchers.IO) {
                    RetrofitHelper.createService(GenericFormService::class.java).getSheetData(url)
                }
                refreshBottomSheetItems(loaded)
            } finally {
                loadingLD.value = false
            }
        }
    }

    /** Shows the data as it is. */
    fun refreshBottomSheetItems(data: GenericFormBottomSheetData) {
        bottomSheetData = data
        headerLD.value = data.header
        itemsLD.value = data.items.orEmpty()
        bottomStickySnippetLD.value = data.bottomStickySnippet
    }
}
