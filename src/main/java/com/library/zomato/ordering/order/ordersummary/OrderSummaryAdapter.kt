package com.library.zomato.ordering.order.ordersummary

import com.library.zomato.ordering.order.ordersummary.data.YourOrderData
import com.zomato.ui.android.sexyadapter.SexyAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryViewHolder
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2

/** The order summary's list; [listener] hears its rows' taps. Timeline rows show their title and footer icon. */
class OrderSummaryAdapter(val listener: Listener?) : SexyAdapter() {
    /** Which of the call row's numbers a tap dials. */
    var callIndex = 0

    interface Listener {
        fun call(phoneNumbers: List<String>?, isCallMaskingEnabled: Boolean, callIndex: Int) {}
    }

    /** The "your order" row takes the other favourite state. */
    fun toggleFavorite() {
        items.forEachIndexed { index, item ->
            if (item is YourOrderData) {
                item.isFavorite = !item.isFavorite
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemViewType(position: Int) = if (items[position] is TimelineDataType2) TYPE_TIMELINE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_TIMELINE) return object : RecyclerView.ViewHolder(View(parent.context)) {}
        val row = LinearLayout(parent.context)
        val title = TextView(parent.context)
        val icon = TextView(parent.context)
        row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(icon)
        return OrderSummaryViewHolder(row, title, icon).also { holder ->
            icon.setOnClickListener(ClickDispatchListener(0, this, holder))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position] as? TimelineDataType2 ?: return
        holder as OrderSummaryViewHolder
        holder.title?.text = data.title
        val icon = data.footer?.footerContainer?.rightIcon
        holder.rightIcon?.visibility = if (icon == null) View.GONE else View.VISIBLE
        holder.rightIcon?.text = icon?.code
    }

    companion object {
        const val TYPE_TIMELINE = 1
    }
}
