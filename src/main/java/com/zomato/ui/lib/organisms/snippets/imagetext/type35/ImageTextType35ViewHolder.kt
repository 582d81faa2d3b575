/*
 * The type-35 holder, with a settable callback told of a tap and given the snippet's data, which
 * may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The image-text snippet of type 35. */
class ImageTextType35ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onImageTextType35Click(data: ImageTextSnippetDataType35?)
    }

    var interaction: Interaction? = null
}
