package com.application.zomato.gold.newgold.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.Resource

/** The history page's load; a refresh starts it again. */
class GoldHistoryViewModel : ViewModel() {
    val pageLD = MutableLiveData<Resource<GenericTabResponse>>()

    fun refresh() {
        pageLD.value = Resource.loading()
    }
}
