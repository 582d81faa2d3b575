package com.zomato.library.mediakit.reviews.api.model

/** A tag a review can carry. */
class ReviewTagItemData(val text: String?)
