package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The rider-tip snippet; its button opens the tip cart. */
class RiderTipSnippetVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onTipRiderButtonClicked(defaultTipFlag: Boolean?)
    }

    var riderTipListener: Listener? = null
}
