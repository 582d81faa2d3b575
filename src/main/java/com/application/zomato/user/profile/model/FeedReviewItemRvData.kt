package com.application.zomato.user.profile.model

import com.zomato.zdatakit.restaurantModals.Review

/** A review in the profile feed. */
class FeedReviewItemRvData(@JvmField val review: Review? = null)
