package com.library.zomato.ordering.crystal.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An order-tracking row. */
class CrystalViewHolder(itemView: View, val listener: Any?) : RecyclerView.ViewHolder(itemView)
