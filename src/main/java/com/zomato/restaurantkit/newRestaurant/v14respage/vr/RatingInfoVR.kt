/*
 * Renders rating info rows: each holder gets an inflated text view plus the optional listener, and
 * binding hands the item to that holder.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vr

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.RatingInfoData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RatingInfoViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

class RatingInfoVR(private val listener: RatingInfoViewHolder.RatingInfoListener?) :
    UniversalViewRenderer<RatingInfoData, RatingInfoViewHolder>(RatingInfoData::class.java) {

    /**
     * The layout's root must be a TextView or the cast throws; the parent only supplies layout
     * parameters, because the list attaches the view itself.
     */
    override fun createViewHolder(parent: ViewGroup) =
        RatingInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_review_text, parent, false) as TextView, listener)

    override fun bindView(item: RatingInfoData, holder: RatingInfoViewHolder) = holder.bind(item)
}
