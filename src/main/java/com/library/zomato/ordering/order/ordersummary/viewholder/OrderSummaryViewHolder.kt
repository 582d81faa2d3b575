package com.library.zomato.ordering.order.ordersummary.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A summary row: its [title] and the footer's [rightIcon]. */
class OrderSummaryViewHolder(itemView: View, val title: TextView? = null, val rightIcon: TextView? = null) :
    RecyclerView.ViewHolder(itemView)
