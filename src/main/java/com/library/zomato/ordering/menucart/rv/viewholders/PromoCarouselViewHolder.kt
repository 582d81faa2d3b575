package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.MenuPromoV4Data
import com.zomato.android.zcommons.tracking.TrackingManager

/** The menu's carousel of promo cards. */
class PromoCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val items: List<MenuPromoV4Data>?)

    var itemData: Data? = null

    /** Tells the tracker the promo at [position] was shown. */
    fun trackImpression(position: Int) {
        TrackingManager.provider?.getTrackingProvider()?.trackImpression(itemData?.items?.getOrNull(position)?.promo)
    }
}
