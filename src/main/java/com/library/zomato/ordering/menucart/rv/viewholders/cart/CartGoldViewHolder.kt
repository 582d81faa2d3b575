package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData

/** The cart's gold membership card; its button goes to [listener]. */
class CartGoldViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    var data: GoldCardRVData? = null

    interface Listener {
        fun onLoaderClick(data: GoldCardRVData?, loaderSourceId: String?)
    }
}
