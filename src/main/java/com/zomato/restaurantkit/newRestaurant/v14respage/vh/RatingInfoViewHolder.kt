/*
 * A rating summary row. bind puts the title in the TextView and wires taps to the listener only
 * when the data has an action.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.RatingInfoData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The rating summary row; a tap sends its action to the listener. */
class RatingInfoViewHolder(private val textView: TextView, private val listener: RatingInfoListener?) : RecyclerView.ViewHolder(textView) {

    interface RatingInfoListener {
        fun onRatingInfoClicked(actionItemData: ActionItemData)
    }

    fun bind(data: RatingInfoData) {
        textView.text = data.title
        // A null action clears any handler left from an earlier bind of this recycled row.
        textView.setOnClickListener(data.clickAction?.let { action -> View.OnClickListener { listener?.onRatingInfoClicked(action) } })
    }
}
