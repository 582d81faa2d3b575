/*
 * Carries the interaction that opens the core features bottom sheet on the activity from a deep
 * link, which may be null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A restaurant's core features row. */
class RestaurantCoreFeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun openCoreFeaturesBottomSheetWrapperOnActivity(deeplink: String?)
    }

    lateinit var interaction: Interaction
}
