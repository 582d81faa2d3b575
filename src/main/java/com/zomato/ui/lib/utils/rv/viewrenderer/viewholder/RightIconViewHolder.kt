package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/** A row with a right icon; a tap on the icon goes to the listener with the row's position. */
class RightIconViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onRightIconClicked(icon: ZIconFontTextView, position: Int)
    }
}
