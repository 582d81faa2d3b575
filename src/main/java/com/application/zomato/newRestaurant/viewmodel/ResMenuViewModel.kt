package com.application.zomato.newRestaurant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The restaurant page's data: its header. */
class ResMenuViewModel : ViewModel() {
    class PageHeaderData(val shouldRoundCornerInHeader: Boolean? = null)

    val pageHeader = MutableLiveData<PageHeaderData?>()

    /** The menu tab picked on the page. */
    var selectedTabId: String? = null
}
