package com.application.zomato.collections.v14.views

import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseClasses.RequestType

/** A collection page's state: whether its repository is fetching the first page or the next one. */
class CollectionDetailsViewModel : ViewModel() {
    class Repository {
        var requestType = RequestType.NORMAL
    }

    val repository = Repository()
}
