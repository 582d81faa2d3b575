package com.library.zomato.ordering.menucart.helpers

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.search.events.viewModel.TaskRunnable
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

object MenuRvListHelper {
    /** The renderers of the menu's rows: a dish row shows its name and price, and a tap adds it. */
    fun buildRvItems(
        callbacks: MenuItemViewHolder.MenuItemCallbacks,
        interaction: MenuRvInteractionImpl,
        isSearch: Boolean,
    ): List<UniversalViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>> = listOf(
        object : UniversalViewRenderer<MenuItemData, MenuItemViewHolder>(MenuItemData::class.java) {
            override fun createViewHolder(parent: ViewGroup) = MenuItemViewHolder(TextView(parent.context), null)

            override fun bindView(item: MenuItemData, holder: MenuItemViewHolder) {
                (holder.itemView as TextView).text = "${item.name} ${item.price}"
                // Once laid out, a name that wraps is set smaller (TaskRunnable's dish-row branch).
                holder.itemView.post(TaskRunnable(holder, 22))
                holder.itemView.setOnClickListener {
                    if (isSearch) callbacks.onMenuItemImageClicked(item, holder.bindingAdapterPosition, false) else interaction.onAddItem(item)
                }
            }
        }
    )
}
