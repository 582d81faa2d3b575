/*
 * Holds what BaseFeedPostFragment reads: the request type, the posted rows and whether more pages
 * exist.
 */
package com.zomato.reviewsFeed.feed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A feed list's rows as they load. */
abstract class BaseFeedPostViewModel : ViewModel() {
    /**
     * Starts as NORMAL, which the fragment treats as the first page.
     */
    var requestType = RequestType.NORMAL
    val resourceLD = MutableLiveData<Resource<List<UniversalRvData>>>()
    /**
     * Only subclasses change it; the fragment asks for more only while it is true.
     */
    var hasMore = false
        protected set
}
