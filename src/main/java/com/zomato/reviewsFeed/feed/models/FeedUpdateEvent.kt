package com.zomato.reviewsFeed.feed.models

/** A change to a feed post: which post and what happened to it. */
class FeedUpdateEvent(val postId: String?, val type: String?)
