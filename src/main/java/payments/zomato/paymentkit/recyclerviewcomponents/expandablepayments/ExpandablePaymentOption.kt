package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

/** A payment option whose details can be shown. */
class ExpandablePaymentOption {
    var showExpanded = false
        private set

    fun setShowExpanded(expanded: Boolean) {
        showExpanded = expanded
    }
}
