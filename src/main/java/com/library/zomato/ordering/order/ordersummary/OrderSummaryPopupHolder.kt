package com.library.zomato.ordering.order.ordersummary

/** The order summary popup; a tapped bill item is remembered. */
class OrderSummaryPopupHolder {
    var lastClickedBillItemType: String? = null
        private set

    fun onBillItemClicked(billItemType: String?) {
        lastClickedBillItemType = billItemType
    }
}
