/*
 * Keeps a page's Data, which holds an optional click action, and an Interaction that takes such an
 * action. The whole item view gets a shared click listener when the holder is built.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A view pager page; a tap runs its action through the interaction. */
class ViewPagerType1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val clickAction: ActionItemData? = null)

    interface Interaction {
        fun onZViewPagerSnippetType1ItemClicked(action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null

    init {
        // Registered in init, before any Data or Interaction is set, and given the holder itself.
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 26))
    }
}
