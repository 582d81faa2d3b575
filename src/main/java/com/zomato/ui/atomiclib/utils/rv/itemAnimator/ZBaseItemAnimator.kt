package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** An item animator whose pending change batches are run by a posted step, each change cross-fading its holders. */
open class ZBaseItemAnimator : DefaultItemAnimator() {
    val changesList = ArrayList<ArrayList<ViewHolderInfo?>>()
    /** Batches of added holders waiting for their posted step. */
    val pendingAdditionsSets = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
    /** Holders whose add animation runs. */
    val additionsList = ArrayList<RecyclerView.ViewHolder>()

    /** A change from [oldHolder] to [newHolder]. */
    class ViewHolderInfo(val oldHolder: RecyclerView.ViewHolder?, val newHolder: RecyclerView.ViewHolder?)

    fun animateChangeImpl(info: ViewHolderInfo) {
        info.oldHolder?.let { holder ->
            holder.itemView.animate().alpha(0f).setDuration(changeDuration).withEndAction {
                holder.itemView.alpha = 1f
                dispatchChangeFinished(holder, true)
            }.start()
        }
        info.newHolder?.let { holder ->
            holder.itemView.alpha = 0f
            holder.itemView.animate().alpha(1f).setDuration(changeDuration).withEndAction {
                dispatchChangeFinished(holder, false)
            }.start()
        }
    }

    /** Fades the added holder in; when done it leaves [additionsList]. */
    fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        dispatchAddStarting(holder)
        holder.itemView.animate().alpha(1f).setDuration(addDuration).withEndAction {
            additionsList.remove(holder)
            dispatchAddFinished(holder)
        }.start()
    }
}
