/*
 * Holds the previous-orders rail row and the last data bound to it.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.PreviousOrderRailRVData

/** The rail of previous orders. */
class PreviousOrderRailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until bindData is first called; only bindData can set it, and each call replaces the
     * earlier value.
     */
    var data: PreviousOrderRailRVData? = null
        private set

    fun bindData(data: PreviousOrderRailRVData) {
        this.data = data
    }
}
