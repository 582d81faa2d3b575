package com.zomato.reviewsFeed.feed.models

/** A comment posted on a feed post. */
class PostCommentPayload(val postId: String?, val comment: String?)
