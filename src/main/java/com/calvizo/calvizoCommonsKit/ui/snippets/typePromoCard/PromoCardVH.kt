package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A promo card row; [eventCallback] gets the row's events by name. */
class PromoCardVH(itemView: View, val eventCallback: (String) -> Unit) : RecyclerView.ViewHolder(itemView) {
    /** Hands the button's action type to the card's owner; a button without one sends nothing. */
    fun actionTypeHandler(actionType: String?) {
        actionType?.let(eventCallback)
    }
}
