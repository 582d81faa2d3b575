/*
 * Fetches one restaurant's welcome page through a Retrofit call and publishes each stage in dataLD
 * as a Resource: loading first, then success or error. overlayLD is derived from dataLD. fetchData
 * runs at construction and again as the retry. A new fetch cancels the older call, and clearing
 * the view model cancels the call in flight.
 */
package com.library.zomato.ordering.dine.welcome.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.zomato.commons.network.Resource
import com.zomato.commons.network.ResourceLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The dine-in welcome page of a restaurant, loaded from the ordering server; its overlay follows the load. */
class DineWelcomeViewModelImpl(private val resId: String?) : ViewModel() {
    val dataLD = ResourceLiveData<DineWelcomePageData>()
    /**
     * Recomputed from each dataLD value while observed, so the overlay follows every load.
     */
    val overlayLD: LiveData<Any?> = Transformations.map(dataLD, WelcomeResourceMapper(this, 0))
    /** The actions the page's buttons asked for. */
    val actionEvent = MutableLiveData<ActionItemData?>()
    private var pageCall: Call<DineWelcomePageData>? = null

    init {
        fetchData()
    }

    fun fetchData() {
        // Set directly rather than posted, so fetchData must be called on the main thread.
        dataLD.value = Resource.loading<DineWelcomePageData>()
        // Cancelling first stops a slow earlier response from overwriting this load.
        pageCall?.cancel()
        pageCall = OrderingService.create().getDineWelcome(resId).also {
            it.enqueue(object : Callback<DineWelcomePageData> {
                override fun onResponse(call: Call<DineWelcomePageData>, response: Response<DineWelcomePageData>) {
                    val body = response.body()
                    // A successful status with a null body still becomes an error, carrying the
                    // response message.
                    dataLD.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error<DineWelcomePageData>(response.message()))
                }

                override fun onFailure(call: Call<DineWelcomePageData>, t: Throwable) {
                    // A cancelled call, from a newer fetch or from onCleared, posts nothing, so it
                    // cannot replace the newer state.
                    if (!call.isCanceled) dataLD.postValue(Resource.error<DineWelcomePageData>(t.message))
                }
            })
        }
    }

    fun handleClickAction(action: ActionItemData?) {
        actionEvent.value = action
    }

    override fun onCleared() {
        pageCall?.cancel()
    }
}
