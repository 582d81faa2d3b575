package com.application.zomato.zplv2.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A match page's requests: each asks for the page with a post body. */
class ZPLMatchViewModel : ViewModel() {
    val requestLD = MutableLiveData<Map<String, Any?>>()

    fun getData(postBody: Map<String, Any?>) {
        requestLD.value = postBody
    }
}
