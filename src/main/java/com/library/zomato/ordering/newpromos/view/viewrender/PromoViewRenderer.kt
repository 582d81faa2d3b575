package com.library.zomato.ordering.newpromos.view.viewrender

import com.library.zomato.ordering.newpromos.view.model.PromoVHData

/** Shows a promo row; a tap on it goes to [listener]. */
class PromoViewRenderer(val listener: Listener?) {
    interface Listener {
        fun onPromoClicked(data: PromoVHData)
    }

    /** Draws [data] again and hands it on, as a tap on it does. */
    fun renderPromo(data: PromoVHData) = onPromoClicked(data)

    fun onPromoClicked(data: PromoVHData?) {
        if (data != null) listener?.onPromoClicked(data)
    }
}
