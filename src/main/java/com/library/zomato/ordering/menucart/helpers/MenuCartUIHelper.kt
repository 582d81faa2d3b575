package com.library.zomato.ordering.menucart.helpers

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.views.CartConfigMode
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.ui.atomiclib.data.text.TextData

object MenuCartUIHelper {
    /** The menu page's background when the server sets none. */
    @JvmStatic
    fun getDefaultBgColor(): Int = ResourceUtils.getColor(R.color.cart_page_background)

    /** The cart's header: the selected address in full-page mode, with the header state before it. */
    @JvmStatic
    fun getCartHeaderData(location: CartLocationData?, configMode: CartConfigMode, headerState: String?): CartHeaderData? {
        if (configMode != CartConfigMode.full_page) return null
        val address = location?.title?.text ?: return CartHeaderData(TextData(headerState))
        return CartHeaderData(TextData(listOfNotNull(headerState, address).joinToString(" · ")))
    }
}
