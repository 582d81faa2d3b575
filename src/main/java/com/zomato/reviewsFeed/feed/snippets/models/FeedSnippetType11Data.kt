package com.zomato.reviewsFeed.feed.snippets.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A feed row showing a comment. */
class FeedSnippetType11Data(val commentId: String?) : UniversalRvData
