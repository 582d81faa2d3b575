package com.application.zomato.npsreview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The NPS review page's state; a fetch marks the page loading until its data comes. */
class NpsReviewViewModel : ViewModel() {
    val loading = MutableLiveData(false)

    fun fetchData() {
        loading.value = true
    }
}
