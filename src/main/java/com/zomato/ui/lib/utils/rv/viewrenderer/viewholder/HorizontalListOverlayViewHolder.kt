package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/** A horizontal list with an animation over it. */
class HorizontalListOverlayViewHolder(itemView: View, val overlayAnimationView: ZLottieAnimationView) :
    RecyclerView.ViewHolder(itemView) {
    /** The list's items, shown in its list when it has an adapter that takes them. */
    var items: List<UniversalRvData>? = null
        private set

    fun bindItems(items: List<UniversalRvData>?) {
        this.items = items
        (itemView as? RecyclerView)?.adapter?.notifyDataSetChanged()
    }
}
