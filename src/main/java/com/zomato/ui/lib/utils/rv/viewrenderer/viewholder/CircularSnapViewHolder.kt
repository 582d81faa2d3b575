package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.RecyclerView

/** Holds a circular snapping list. */
class CircularSnapViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)
