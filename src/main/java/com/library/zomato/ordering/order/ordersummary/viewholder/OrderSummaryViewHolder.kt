package com.library.zomato.ordering.order.ordersummary.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OrderSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
