package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** The customisation sheet's add button row; a tap lays its button out in the layout given. */
class MenuItemBottomButtonViewHolder(itemView: View, val button: View) : RecyclerView.ViewHolder(itemView) {
    fun setupLayout(layout: LinearLayout) {
        (button.parent as? LinearLayout)?.removeView(button)
        layout.addView(button)
    }
}
