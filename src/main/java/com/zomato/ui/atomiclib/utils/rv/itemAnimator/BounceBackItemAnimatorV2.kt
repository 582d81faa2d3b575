package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** An item animator whose added rows fade in batch by batch; the running fades are kept until they end. */
class BounceBackItemAnimatorV2 : DefaultItemAnimator() {
    val addAnimations = ArrayList<RecyclerView.ViewHolder>()
    val additionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
}
