/*
 * Lists the saved addresses followed by one footer row, which is present even when there are no
 * addresses. setItems replaces the whole list and redraws it. Each bind fills an address row's
 * title, subtitle, optional bottom button and menu tap. Both row kinds pass their taps to the same
 * listener.
 */
package com.zomato.library.locations.address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.library.locations.address.ui.items.UserAddressItem
import com.zomato.library.locations.address.ui.viewholder.FooterViewHolder
import com.zomato.library.locations.address.ui.viewholder.UserAddressViewHolder
import com.zomato.library.locations.address.v2.rv.AddressDragListener

/** The address book's rows, then the "add an address" footer. */
class UserAddressAdapter(private val listener: AddressActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What the address book does for a tap in its list. */
    interface AddressActionListener {
        fun onAddAddressClicked()
        fun onAddressMenuClicked(anchor: View, item: UserAddressItem)
        fun onAddressProceedClicked(item: UserAddressItem)
    }

    val items = ArrayList<UserAddressItem>()

    fun setItems(newItems: List<UserAddressItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The extra row is the footer: with 3 addresses there are 4 rows and the footer sits at
     * position 3.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == items.size) FooterViewHolder.viewType else TYPE_ADDRESS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == FooterViewHolder.viewType) {
            return FooterViewHolder(inflater.inflate(R.layout.item_address_footer, parent, false), listener)
        }
        val view = inflater.inflate(R.layout.item_user_address, parent, false)
        view.setOnDragListener(AddressDragListener())
        return UserAddressViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null at the footer's position, so the footer is left to its own view
        // holder and not bound here.
        val item = items.getOrNull(position) ?: return
        (holder as UserAddressViewHolder).addressItem = item
        holder.itemView.findViewById<TextView>(R.id.bottom_button).apply {
            text = item.getClickableData()?.text
            // The bottom button shows only when the server sent a non-empty text for it.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.address_title).text = item.address.alias
        holder.itemView.findViewById<TextView>(R.id.address_subtitle).text = item.address.address
        // Set on every bind so that a recycled row reports the item it now shows, not an earlier
        // one.
        holder.itemView.findViewById<View>(R.id.address_menu).setOnClickListener { listener.onAddressMenuClicked(it, item) }
    }

    companion object {
        const val TYPE_ADDRESS = 1
    }
}
