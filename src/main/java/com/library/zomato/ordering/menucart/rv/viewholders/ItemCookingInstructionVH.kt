/*
 * Holds the cooking instruction row. A static helper, callable from Java through @JvmStatic,
 * passes a tapped instruction to the holder's listener and does nothing when the holder has none.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData

/** The cart's cooking instruction row; a tap opens the instruction for editing. */
class ItemCookingInstructionVH(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onCookingInstructionClicked(instruction: TextData)
    }

    companion object {
        @JvmStatic
        fun onCookingInstructionClicked(viewHolder: ItemCookingInstructionVH, instruction: TextData) {
            viewHolder.listener?.onCookingInstructionClicked(instruction)
        }
    }
}
