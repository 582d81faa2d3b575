package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.MenuPromoV6Data
import com.zomato.android.zcommons.tracking.TrackingManager

/** A row of the menu's promo rail (version 6). */
class MenuPromoV6ViewHolder(itemView: View, val data: MenuPromoV6Data?) : RecyclerView.ViewHolder(itemView) {
    /** Tells the tracker the promo at [position] was shown. */
    fun trackImpression(position: Int) {
        TrackingManager.provider?.getTrackingProvider()?.trackImpression(data?.getPromo())
    }
}
