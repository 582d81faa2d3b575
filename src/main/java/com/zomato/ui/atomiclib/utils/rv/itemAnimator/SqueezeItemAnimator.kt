package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import androidx.recyclerview.widget.RecyclerView

/** An item animator whose moves are run in batches by a posted step, each holder sliding back to its place. */
class SqueezeItemAnimator : ZBaseItemAnimator() {
    /** A holder's move from ([fromX], [fromY]) to ([toX], [toY]). */
    class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    val movesList = ArrayList<ArrayList<MoveInfo>>()
    /** Holders whose move animation runs. */
    val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
}
