package com.application.zomato.search.events.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.search.events.model.EventData
import com.application.zomato.search.events.model.EventsResponse
import com.application.zomato.search.events.model.EventsService
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the events near a place for the events list. */
class EventsListViewModel : ViewModel() {

    val eventsLD = MutableLiveData<List<EventData>>()
    val failedLD = MutableLiveData<Boolean>()

    fun load(lat: Double, lon: Double) {
        // Answers come on the network thread, so they are posted to the page.
        RetrofitHelper.createService(EventsService::class.java).getEvents(lat, lon).enqueue(object : Callback<EventsResponse> {
            override fun onResponse(call: Call<EventsResponse>, response: Response<EventsResponse>) {
                val events = response.body()?.events
                if (response.isSuccessful && events != null) eventsLD.postValue(events) else failedLD.postValue(true)
            }

            override fun onFailure(call: Call<EventsResponse>, t: Throwable) = failedLD.postValue(true)
        })
    }
}
