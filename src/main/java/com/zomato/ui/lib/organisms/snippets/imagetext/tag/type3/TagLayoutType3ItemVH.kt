package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A tag of the tag layout of type 3. */
class TagLayoutType3ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3)
    }

    var tagLayoutListener: Listener? = null
}
