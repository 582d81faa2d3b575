package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/** A horizontal list with an animation over it. */
class HorizontalListOverlayViewHolder(itemView: View, val overlayAnimationView: ZLottieAnimationView) :
    RecyclerView.ViewHolder(itemView)
