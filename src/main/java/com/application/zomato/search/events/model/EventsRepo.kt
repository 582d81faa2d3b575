package com.application.zomato.search.events.model

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource

/** The events loaded for the list: the state of the last load and its answer ([footer]: more results or none). */
class EventsRepo {
    val response = MutableLiveData<Resource<EventsResponse>>()
    var footer: EventsResponse? = null
    private val loaded = ArrayList<EventData>()

    fun onLoaded(answer: EventsResponse) {
        footer = answer
        answer.events?.let { loaded.addAll(it) }
    }

    fun currentLoadedResults(): List<EventData> = loaded
}
