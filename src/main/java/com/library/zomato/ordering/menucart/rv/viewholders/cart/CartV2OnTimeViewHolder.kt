package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The cart's on-time guarantee row; its subtitle ends in a suffix button. */
class CartV2OnTimeViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onSuffixButtonClicked(action: ActionItemData?)
    }

    /** The row's data: its subtitle. */
    class OnTimeData(val subtitleData: SubtitleData? = null)

    /** A subtitle with its suffix button. */
    class SubtitleData(val suffixButton: ButtonData? = null)

    var onTimeData: OnTimeData? = null
}
