/*
 * Carries the interaction that a restaurant's actions row hands a tapped rating info's action to.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A restaurant's actions row, with its rating info. */
class RestaurantActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onRatingInfoClicked(action: ActionItemData)
    }

    /**
     * Assign this before the first tap, because reading it while unset throws.
     */
    lateinit var interaction: Interaction
}
