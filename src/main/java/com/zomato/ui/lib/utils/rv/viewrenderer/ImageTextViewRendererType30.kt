/*
 * Renders type-30 image-text items as a vertical layout holding a single title text view, and
 * sends taps on the row to an optional interaction shared by all holders.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetType30Interaction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/** Draws type-30 image-text snippets: the title under the image; a tap goes to [interaction]. */
class ImageTextViewRendererType30(val interaction: ImageTextSnippetType30Interaction?) :
    UniversalViewRenderer<ImageTextSnippetDataType30, ImageTextViewRendererType30.ViewHolder>(ImageTextSnippetDataType30::class.java) {

    /**
     * The holder builds its own item view: a vertical LinearLayout wrapping the title.
     */
    class ViewHolder(val title: ZTextView, private val interaction: ImageTextSnippetType30Interaction?) :
        RecyclerView.ViewHolder(LinearLayout(title.context).apply { orientation = LinearLayout.VERTICAL; addView(title) }) {
        fun bindData(data: ImageTextSnippetDataType30) {
            title.text = data.title?.text
            // The listener is set on every bind so a recycled row reports its current item; with a
            // null interaction, taps do nothing.
            itemView.setOnClickListener { interaction?.onImageTextType30Click(data) }
        }
    }

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(ZTextView(parent.context), interaction)

    override fun bindView(item: ImageTextSnippetDataType30, holder: ViewHolder) = holder.bindData(item)
}
