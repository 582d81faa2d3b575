package com.application.zomato.user.profile.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A review row; its taps go to [actions]. */
class FeedReviewViewHolder(itemView: View, val actions: Any?) : RecyclerView.ViewHolder(itemView)
