/*
 * Maps each item to a view type by its class and builds every non-zero type as a padded horizontal
 * row with a weighted title and a trailing icon text. Binding fills the your-order and call rows
 * from string resources, and timeline rows from the item's title and footer icon. toggleFavorite
 * flips the favourite flag on your-order rows and asks for a rebind. Items of any other class get
 * an empty placeholder view.
 */
package com.library.zomato.ordering.order.ordersummary

import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData
import com.library.zomato.ordering.order.ordersummary.data.YourOrderData
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryCallViewHolder
import com.zomato.ui.android.sexyadapter.SexyAdapter
import android.view.View
import com.application.zomato.R
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryViewHolder
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2

/**
 * The order summary's list; [listener] hears its rows' taps. Timeline rows show their title and footer icon, the
 * "your order" row its favourite star (a tap marks or unmarks it) and the call row dials the restaurant.
 */
class OrderSummaryAdapter(val listener: Listener?) : SexyAdapter() {
    /** Which of the call row's numbers a tap dials. */
    var callIndex = 0

    /**
     * The default body is empty, so an implementer overrides only what it needs.
     */
    interface Listener {
        fun call(phoneNumbers: List<String>?, isCallMaskingEnabled: Boolean, callIndex: Int) {}
    }

    /** The "your order" row takes the other favourite state. */
    fun toggleFavorite() {
        // Flips every YourOrderData in the list and notifies each changed index, so only those
        // rows rebind.
        items.forEachIndexed { index, item ->
            if (item is YourOrderData) {
                item.isFavorite = !item.isFavorite
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Type 0 marks an item of any other class.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TimelineDataType2 -> TYPE_TIMELINE
        is YourOrderData -> TYPE_YOUR_ORDER
        is OrderSummaryCallData -> TYPE_CALL
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A bare View holder; binding finds nothing to fill for it.
        if (viewType == 0) return object : RecyclerView.ViewHolder(View(parent.context)) {}
        val row = LinearLayout(parent.context)
        val title = TextView(parent.context)
        val icon = TextView(parent.context)
        // A row spans the list, its texts kept apart by a gap around them and before the icon.
        val gap = parent.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example: a 4px gap gives padding of 8, 4, 8 and 4.
        row.setPadding(2 * gap, gap, 2 * gap, gap)
        icon.setPadding(gap, 0, 0, 0)
        row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(icon)
        // For the call row the whole row is clickable, with dispatcher code 13 and its holder.
        if (viewType == TYPE_CALL) return OrderSummaryCallViewHolder(row).also { row.setOnClickListener(ViewClickDispatcher(13, this, it)) }
        // Timeline rows and your-order rows both put the listener on the icon, but through
        // different dispatchers: ClickDispatchListener with 0 and the holder, or
        // MultiTargetClickListener with 22.
        return OrderSummaryViewHolder(row, title, icon).also { holder ->
            icon.setOnClickListener(if (viewType == TYPE_TIMELINE) ClickDispatchListener(0, this, holder) else MultiTargetClickListener(this, 22))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as? ViewGroup
        // Only the your-order and call rows are filled here; timeline rows are handled below.
        when (val item = items[position]) {
            is YourOrderData -> {
                (row?.getChildAt(0) as TextView).setText(R.string.your_order)
                (row.getChildAt(1) as TextView).setText(if (item.isFavorite) R.string.favourite_marked else R.string.favourite_mark)
            }
            is OrderSummaryCallData -> (row?.getChildAt(0) as TextView).setText(R.string.call_restaurant)
        }
        // Only timeline items get past this point.
        val data = items[position] as? TimelineDataType2 ?: return
        // Holds because TYPE_TIMELINE is not TYPE_CALL, so its holder is always an
        // OrderSummaryViewHolder.
        holder as OrderSummaryViewHolder
        holder.title?.text = data.title
        val icon = data.footer?.footerContainer?.rightIcon
        // Hidden when the footer, its container or its right icon is null, so reused rows do not
        // keep an old icon.
        holder.rightIcon?.visibility = if (icon == null) View.GONE else View.VISIBLE
        holder.rightIcon?.text = icon?.code
    }

    companion object {
        /**
         * All three are non-zero, because 0 is kept for the placeholder type.
         */
        const val TYPE_TIMELINE = 1
        const val TYPE_YOUR_ORDER = 2
        const val TYPE_CALL = 3
    }
}
