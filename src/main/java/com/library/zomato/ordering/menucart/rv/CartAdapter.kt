/*
 * Draws every cart row in code: each position gets one horizontal LinearLayout, which binding
 * empties and refills according to the row data's type. An item row shows its name, quantity and
 * total cost with its first cooking instruction. It also has minus and plus steppers that pass the
 * quantity one lower or one higher to onQuantityChanged, and an edit button when the item is
 * customised. The promo row, the refused-promo row and the edit button pass their taps to the
 * listeners given, through a view holder built over the row. Rows of any other type stay empty.
 */
package com.library.zomato.ordering.menucart.rv

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MultiActionClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartApplyPromoViewHolder
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoErrorData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartPromoErrorViewHolder
import com.application.zomato.red.planpage.view.ClickListenerAction
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cart's rows: items with their steppers, instructions and (when customised) an edit button, then the promo row (and a refused code's message) and the bill. */
class CartAdapter(
    private val onQuantityChanged: (CartOrderItemData, Int) -> Unit,
    private val onInstructionClicked: (CartOrderItemData) -> Unit,
    private val promoListener: CartApplyPromoViewHolder.Listener? = null,
    private val itemListener: CartItemViewHolder.Listener? = null,
    private val promoErrorListener: CartPromoErrorViewHolder.Listener? = null,
) : UniversalAdapter() {

    /**
     * A single holder type serves every view type; it carries no views of its own until it is
     * bound.
     */
    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    /**
     * Appends to the rows already held rather than replacing them, so call clear first to show a
     * fresh cart.
     */
    fun setItems(list: List<UniversalRvData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The row's width matches the list so that the weighted text below can take whatever the
     * steppers leave.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = (holder as RowHolder).row
        // Holders are recycled, so without this a reused row would keep the previous position's
        // views and add new ones beside them.
        row.removeAllViews()
        val context = row.context
        when (val item = items[position]) {
            is CartOrderItemData -> {
                val orderItem = item.orderItem
                // Only the first instruction is shown; when there is none this is null and
                // listOfNotNull drops the second line.
                val instruction = orderItem.cookingInstructionsData?.firstOrNull()?.instruction
                // The text takes the row's free width; each stepper keeps a gap on both sides.
                val gap = 2 * context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                row.addView(TextView(context).apply {
                    // For example, two of an item costing 240.0 with the instruction "Less spicy"
                    // read "Paneer x2 240.0" over "Less spicy".
                    text = listOfNotNull("${orderItem.item_name} x${orderItem.quantity} ${orderItem.total_cost}", instruction).joinToString("\n")
                    setOnClickListener { onInstructionClicked(item) }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                // The quantity is not bounded here: at 1, a tap passes 0, and the callback decides
                // what that means.
                row.addView(TextView(context).apply { text = "-"; setPadding(gap, 0, gap, 0); setOnClickListener { onQuantityChanged(item, orderItem.quantity - 1) } })
                row.addView(TextView(context).apply { text = "+"; setPadding(gap, 0, gap, 0); setOnClickListener { onQuantityChanged(item, orderItem.quantity + 1) } })
                // A customised item's options can be changed on its customisation page.
                if (!orderItem.customisations.isNullOrEmpty()) row.addView(TextView(context).apply {
                    setText(R.string.cart_edit_customisation)
                    // The tap goes through a CartItemViewHolder made over this row with
                    // itemListener, carrying the item's order data.
                    setOnClickListener(MultiActionClickListener(MultiActionClickListener.TYPE_CART_ITEM_VH, CartItemViewHolder(row, itemListener), orderItem))
                })
            }
            is CartBillItemData -> row.addView(TextView(context).apply { text = "${item.title} ${item.amount}" })
            is CartApplyPromoData -> row.addView(TextView(context).apply {
                id = R.id.cart_apply_promo
                // A state of 1 shows the applied text; any other value, including the default 0,
                // offers to apply a promo.
                setText(if (item.state == 1) R.string.cart_promo_applied else R.string.cart_apply_promo)
                setOnClickListener(ViewClickDispatcher(6, CartApplyPromoViewHolder(row, promoListener), item))
            })
            // A refused promo code: the server's message, whose tap goes to the promos page again.
            is CartPromoErrorData -> row.addView(TextView(context).apply {
                // A null message leaves the row's text empty.
                text = item.message
                setOnClickListener(ClickListenerAction(21, CartPromoErrorViewHolder(row, promoErrorListener), item))
            })
        }
    }
}
