/*
 * Fetches the events near a point with Retrofit's enqueue and reports the outcome through two
 * LiveData: eventsLD receives the list on success, and failedLD receives true on any failure. A
 * successful answer is first stored in repo. The adapter is created here so that it outlives any
 * one activity.
 */
package com.application.zomato.search.events.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.search.events.model.EventData
import com.application.zomato.search.events.model.EventsRepo
import com.application.zomato.search.events.model.EventsResponse
import com.application.zomato.search.events.model.EventsService
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the events near a place for the events list, whose adapter it keeps. */
class EventsListViewModel : ViewModel() {

    val eventsLD = MutableLiveData<List<EventData>>()
    val failedLD = MutableLiveData<Boolean>()
    val repo = EventsRepo()
    private val adapter = EventsAdapter()

    fun getAdapter(): RecyclerView.Adapter<*> = adapter

    fun load(lat: Double, lon: Double) {
        // Answers come on the network thread, so they are posted to the page.
        RetrofitHelper.createService(EventsService::class.java).getEvents(lat, lon).enqueue(object : Callback<EventsResponse> {
            override fun onResponse(call: Call<EventsResponse>, response: Response<EventsResponse>) {
                val body = response.body()
                val events = body?.events
                // Success needs a 2xx status, a body and a non-null events list. An empty list
                // still counts as success, but a missing list counts as failure.
                if (response.isSuccessful && body != null && events != null) {
                    // The events are added to the repo's running list before posting, so
                    // currentLoadedResults grows with each successful load.
                    repo.onLoaded(body)
                    repo.response.postValue(Resource.success(body))
                    eventsLD.postValue(events)
                } else failedLD.postValue(true)
            }

            // Network errors and cancelled calls end up here.
            override fun onFailure(call: Call<EventsResponse>, t: Throwable) = failedLD.postValue(true)
        })
    }
}
