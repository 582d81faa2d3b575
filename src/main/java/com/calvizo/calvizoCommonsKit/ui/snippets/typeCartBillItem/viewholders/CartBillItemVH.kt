/*
 * A view holder that keeps a nullable listener for its bill row's tooltip icon.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.data.CartBillItemData

/** A bill row of the cart. */
class CartBillItemVH(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        /**
         * Both the row's data and the tapped view are non-null.
         */
        fun onTooltipIconClick(data: CartBillItemData, view: View)
    }
}
