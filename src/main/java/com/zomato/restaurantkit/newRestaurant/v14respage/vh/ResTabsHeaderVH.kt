package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The restaurant page's tabs header with its right icon. */
class ResTabsHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onRightIconClicked(action: ActionItemData?)
    }

    lateinit var resTabsListener: Listener
}
