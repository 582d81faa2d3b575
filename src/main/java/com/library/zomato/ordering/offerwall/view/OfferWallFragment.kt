package com.library.zomato.ordering.offerwall.view

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.offerwall.data.OfferWallData

/** The wall of offers; its bottom button loads them again. */
class OfferWallFragment : Fragment() {
    var promoData: OfferWallData? = null
    var onRefreshOffers: (() -> Unit)? = null

    fun refreshOffers() {
        onRefreshOffers?.invoke()
    }
}
