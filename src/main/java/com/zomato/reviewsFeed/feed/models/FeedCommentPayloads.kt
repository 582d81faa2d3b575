package com.zomato.reviewsFeed.feed.models

/** A comment's deletion as the server answered it ("success" or not). */
class DeleteCommentPayload(val commentId: String?, val status: String?)

/** Asks the feed to drop its last row (its loader). */
object RemoveLastItemPayload
