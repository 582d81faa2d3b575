package com.zomato.ui.lib.organisms.snippets.rescards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Helpers of the restaurant cards. */
object ZResCardBaseHelper {
    /** A restaurant card's holder; its interaction is the page's. */
    class ResCardViewHolder(itemView: View, val interaction: Any?) : RecyclerView.ViewHolder(itemView)

    /** A restaurant card's tap target: the card's data and the page's interaction. */
    class ClickHolder(val interaction: Any?, val resCardData: Any?)
}
