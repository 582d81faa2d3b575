/*
 * Holds a menu item row and an optional listener that receives the row's type 38 data, possibly
 * null, when its description expands.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38

/** A menu item row whose description expands. */
class ImageTextType38VH(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?)
    }
}
