/*
 * Holds the FAQ page's data. A single MutableLiveData carries the server answer wrapped in a
 * Resource, and each public LiveData is a Transformations.map over it, so one fetch feeds the
 * rows, colour, title, toolbar and pill. load() publishes a loading state, fetches on the IO
 * dispatcher, and then publishes success or error.
 */
package com.application.zomato.red.screens.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.analytics.f_2
import com.application.zomato.faq.models.GenericFaqResponse
import com.application.zomato.faq.viewmodels.DispatchAdapter
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.GET

/** The membership FAQ page's data: fetched from the server, mapped to its rows, colour, title and pill. */
class GoldFaqViewModel : ViewModel() {

    interface FaqService {
        @GET("gold/faq")
        suspend fun getFaq(): GenericFaqResponse
    }

    /**
     * Always holds a Resource; response() depends on that cast.
     */
    private val faq = MutableLiveData<Any?>()

    /** The page's rows (f_2's FAQ mapping), its background colour (DispatchAdapter kind 0), title and floating pill. */
    val items: LiveData<Any?> = Transformations.map(faq, f_2())
    val bgColor: LiveData<Any?> = Transformations.map(faq, DispatchAdapter(0))
    val pageTitle: LiveData<String?> = Transformations.map(faq) { response(it)?.toolbar?.titleData?.text }
    val toolbar = Transformations.map(faq) { response(it)?.toolbar }
    val floatingPill = Transformations.map(faq) { response(it)?.floatingPill }

    /**
     * Returns the answer carried by the current Resource, or null when it carries none, in which
     * case each mapping above yields null.
     */
    private fun response(resource: Any?) = (resource as Resource<*>).data as GenericFaqResponse?

    fun load() {
        // This is set synchronously, before the fetch starts, which is what lets the fragment see
        // a non-null items value and skip a second load.
        faq.value = Resource.loading<GenericFaqResponse>()
        viewModelScope.launch {
            // The call runs on Dispatchers.IO, but the assignment runs back on viewModelScope's
            // main dispatcher, so setting value directly is allowed. Clearing the view model
            // cancels the request.
            faq.value = try {
                Resource.success(withContext(Dispatchers.IO) { RetrofitHelper.createService(FaqService::class.java).getFaq() })
            } catch (e: Exception) {
                // Any exception becomes an error state carrying its message, which may be null.
                Resource.error<GenericFaqResponse>(e.message)
            }
        }
    }
}
