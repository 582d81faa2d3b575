package com.zomato.reviewsFeed.feed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.reviewsFeed.feed.models.PostCommentPayload

/** A feed page's view model: the comment posted last. */
open class BaseFeedViewModel : ViewModel() {
    val postCommentLiveData = MutableLiveData<PostCommentPayload>()
    /** A feed change (a post edited, liked...) that the page draws. */
    val feedUpdateEvent = MutableLiveData<com.zomato.reviewsFeed.feed.models.FeedUpdateEvent>()
    /** A comment deleted, and an error to tell. */
    val deleteCommentEvent = MutableLiveData<com.zomato.reviewsFeed.feed.models.DeleteCommentPayload>()
    val errorMessage = MutableLiveData<String>()
}
