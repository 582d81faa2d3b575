/*
 * Renders button rows for UniversalAdapter. createViewHolder builds a ZButton in code, bindView
 * sets its data and enabled state, and rebindView handles updates sent through notifyItemChanged
 * with a payload.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/** Draws a ZButtonItemRendererData row as a button; an [EnabledData] payload only switches it on or off. */
class ZButtonItemVR : UniversalViewRenderer<ZButtonItemRendererData, ZButtonItemVR.ViewHolder>(ZButtonItemRendererData::class.java) {
    class ViewHolder(val button: ZButton) : RecyclerView.ViewHolder(button)

    data class EnabledData(val isEnabled: Boolean)

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(ZButton(parent.context))

    override fun bindView(item: ZButtonItemRendererData, holder: ViewHolder) {
        holder.button.setButtonData(item.zButtonItemData.buttonData)
        /**
         * A null buttonEnabled leaves the button's current enabled state, which a recycled holder
         * keeps from its last item.
         */
        item.zButtonItemData.buttonEnabled?.let { holder.button.isEnabled = it }
    }

    override fun rebindView(item: ZButtonItemRendererData, holder: ViewHolder, payloads: List<Any>) {
        // If several EnabledData payloads arrive, the last one wins. With none, for example only
        // an ItemUpdatePayload, the whole row is bound again.
        val enabled = payloads.filterIsInstance<EnabledData>().lastOrNull() ?: return bindView(item, holder)
        holder.button.isEnabled = enabled.isEnabled
    }
}
