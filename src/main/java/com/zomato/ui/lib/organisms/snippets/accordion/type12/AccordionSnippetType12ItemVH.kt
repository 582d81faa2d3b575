/*
 * A list holder for one item of the type-12 accordion; its listener, null until set, receives an
 * item's click action, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An item of the accordion snippet of type 12. */
class AccordionSnippetType12ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onAccordionSnippetType12ItemClicked(action: ActionItemData?)
    }

    var accordionItemListener: Listener? = null
}
