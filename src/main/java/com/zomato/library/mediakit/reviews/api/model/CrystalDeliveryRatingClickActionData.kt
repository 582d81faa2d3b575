package com.zomato.library.mediakit.reviews.api.model

import java.io.Serializable

/** The action of a delivery rating: the review tab it opens. */
class CrystalDeliveryRatingClickActionData(val tabId: String? = null) : Serializable
