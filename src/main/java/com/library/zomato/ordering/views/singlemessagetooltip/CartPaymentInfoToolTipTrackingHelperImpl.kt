/*
 * Sends one Jumbo event each time the tooltip's text is fetched. The event has a fixed type and
 * screen, and the fetched text, even null, goes in as the status.
 */
package com.library.zomato.ordering.views.singlemessagetooltip

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipTextCallback

/** Tracks the cart's payment-info tooltip when its text is shown. */
class CartPaymentInfoToolTipTrackingHelperImpl : TooltipTextCallback {
    override fun onTextFetched(text: String?) {
        Jumbo.sendEvent(JumboEvent.Builder().apply {
            type = "cart_payment_info_tooltip_shown"
            status = text
            screen = "cart"
        }.build())
    }
}
