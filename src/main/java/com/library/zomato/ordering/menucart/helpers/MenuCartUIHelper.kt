package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.views.CartConfigMode
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.ui.atomiclib.data.text.TextData

object MenuCartUIHelper {
    /** The cart's header: the selected address in full-page mode, with the header state before it. */
    @JvmStatic
    fun getCartHeaderData(location: CartLocationData?, configMode: CartConfigMode, headerState: String?): CartHeaderData? {
        if (configMode != CartConfigMode.full_page) return null
        val address = location?.title?.text ?: return CartHeaderData(TextData(headerState))
        return CartHeaderData(TextData(listOfNotNull(headerState, address).joinToString(" · ")))
    }
}
