package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The restaurant page's dining details row; its button's action goes to [actionListener]. */
class ResDiningDetailViewHolder(itemView: View, val actionListener: ActionListener?) : RecyclerView.ViewHolder(itemView) {
    interface ActionListener {
        fun onActionItemClicked(action: ActionItemData, fromSnippet: Boolean)
    }
}
