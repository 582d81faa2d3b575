package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

/** A payment option whose details can be shown. */
class ExpandablePaymentOption(
    /** The pattern that a typed detail (an account id...) must contain a match of. */
    val regex: String? = null,
) {
    var showErrorMessage = false
    var showExpanded = false
        private set

    fun setShowExpanded(expanded: Boolean) {
        showExpanded = expanded
    }
}
