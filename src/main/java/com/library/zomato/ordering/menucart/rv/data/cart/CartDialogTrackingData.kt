/*
 * Holds a cart dialog's tracking event. The nine-value constructor sets the event name to the
 * offer item selection and keeps every value in order, the first two also as var1 and var2.
 * Otherwise, values stays empty.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

class CartDialogTrackingData(val eventName: String, val var1: String?, val var2: String?) {
    /** The values of the offer item sheet's selection event, in order. */
    var values: List<String?> = emptyList()
        private set

    constructor(
        ct: String?, ak: String?, akaa: String?, afbs: String?, mrp: String?, offerName: String?,
        buttonText: String?, trackingKey: String?, freebieName: String?,
    ) : this("OfferItemSelectionDone", ct, ak) {
        values = listOf(ct, ak, akaa, afbs, mrp, offerName, buttonText, trackingKey, freebieName)
    }
}
