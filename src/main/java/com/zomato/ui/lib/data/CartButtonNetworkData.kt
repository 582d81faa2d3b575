package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import java.io.Serializable

/** The cart button as the server sends it: its checkout texts. */
class CartButtonNetworkData(val cartButtonCheckoutData: CheckoutData? = null) : Serializable {
    /** An item of the sticky footer above the cart button: its checkbox. */
    class StickyFooterDataItem(val checkBoxData: CheckBoxData? = null) : Serializable

    /** The button's text while it places the order. */
    class CheckoutData(val placeOrderText: String? = null) : Serializable
}
