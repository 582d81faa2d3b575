/*
 * Holds a cart row whose view may be an animation view.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/** A cart row that plays an animation. */
class CartAnimationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Because of the as? cast, this is null when the row's view is not a ZLottieAnimationView, so
     * callers must check it.
     */
    val animationView = itemView as? ZLottieAnimationView
}
