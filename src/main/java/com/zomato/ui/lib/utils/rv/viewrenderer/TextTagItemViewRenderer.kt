/*
 * Defines the callbacks of a text-tag row and its holder, which wires the right icon's tap when
 * the holder is created.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

class TextTagItemViewRenderer {
    interface TextTagItemInteraction {
        fun onTextTagClicked(data: TextTagItemData)

        /** The bottom container's right icon was tapped. */
        fun onRightIconClicked(action: ActionItemData?, id: String?) {}
    }

    /** A text-tag row; its right icon's tap goes to the interaction. */
    class TextTagItemViewHolder(
        itemView: View,
        val rightIcon: View,
        val containerLayout: View?,
        val snippetSeparator: View?,
        val interaction: TextTagItemInteraction?,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null at creation; the icon listener is attached before any data is set.
         */
        var itemData: TextTagItemData? = null

        init {
            // The listener is wired once per holder rather than on each bind; it gets the holder
            // itself with the fixed id 13, not a data item.
            rightIcon.setOnClickListener(TextButtonType3ClickListener(this, 13))
        }
    }
}
