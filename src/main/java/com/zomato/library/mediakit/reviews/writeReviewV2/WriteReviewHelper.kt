package com.zomato.library.mediakit.reviews.writeReviewV2

import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData

/** The write-review page's helper; a tapped order item goes to [listener]. */
class WriteReviewHelper(val listener: Listener?) {
    interface Listener {
        fun onOrderItemClicked(data: DeliveryOrderItemData)
    }
}
