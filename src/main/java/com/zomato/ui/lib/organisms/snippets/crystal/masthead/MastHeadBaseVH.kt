package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order-tracking masthead. */
class MastHeadBaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onImageTextClicked(action: ActionItemData?)
    }

    var listener: Listener? = null

    companion object {
        /** A tap on an image-text of the masthead runs its action. */
        @JvmStatic
        fun handleImageTextClick(holder: MastHeadBaseVH, data: ImageTextData) {
            holder.listener?.onImageTextClicked(data.clickAction)
        }
    }
}
