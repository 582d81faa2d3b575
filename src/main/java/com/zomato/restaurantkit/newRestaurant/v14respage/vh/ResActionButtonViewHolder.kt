/*
 * Carries the optional listener that an action button row hands its tapped action to, with a flag
 * telling whether a long press raised that action.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An action button row of the restaurant page. */
class ResActionButtonViewHolder(itemView: View, val actionListener: ActionListener?) : RecyclerView.ViewHolder(itemView) {
    interface ActionListener {
        fun onActionItemClicked(action: ActionItemData, fromLongPress: Boolean)
    }
}
