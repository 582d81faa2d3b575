/*
 * Creating and binding both work on the holder's item view alone. The holder is anonymous and
 * keeps nothing, so binding reads the text view back through itemView.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.ReviewActionListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/** A review row: author, stars and text; a tap sends the review's action to the listener. */
class ReviewListItemVR(private val listener: ReviewActionListener?) :
    UniversalViewRenderer<ReviewItemData, RecyclerView.ViewHolder>(ReviewItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_review_text, parent, false)) {}

    override fun bindView(item: ReviewItemData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextView).apply {
            // For author A, rating 3 and text T the row reads "A ★★★", then a new line, then T; a
            // null rating gives no stars.
            text = "${item.author} ${"★".repeat(item.rating ?: 0)}\n${item.text}"
            // Set on every bind, and to null when the review has no action, so a recycled view
            // never runs an earlier review's action.
            setOnClickListener(item.clickAction?.let { action -> View.OnClickListener { listener?.onItemAction(action) } })
        }
    }
}
