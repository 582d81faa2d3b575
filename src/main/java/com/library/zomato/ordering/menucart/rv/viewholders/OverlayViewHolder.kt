package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A menu row that lays an overlay over its container. */
open class OverlayViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
