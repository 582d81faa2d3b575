package com.application.zomato.user.profile.model

/** A review in the profile feed. */
class FeedReviewItemRvData(val review: Any? = null)
