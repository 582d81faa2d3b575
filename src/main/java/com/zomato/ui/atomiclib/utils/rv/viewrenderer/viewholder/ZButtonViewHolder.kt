/*
 * Holds a button row's view and the listener its clicks go to.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A button row; its action goes to [actionListener]. */
class ZButtonViewHolder(val buttonView: View) : RecyclerView.ViewHolder(buttonView) {
    interface ActionListener {
        fun onActionItemClicked(action: ActionItemData, opensMenu: Boolean)
    }

    /**
     * Null until the code that builds the holder sets it.
     */
    var actionListener: ActionListener? = null
}
