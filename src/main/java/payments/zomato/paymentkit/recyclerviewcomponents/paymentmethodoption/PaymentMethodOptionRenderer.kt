package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

import android.view.View
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** Draws the payment method rows; a tap hands the method to the listener. */
class PaymentMethodOptionRenderer(private val listener: PaymentMethodOptionListener?) {
    interface PaymentMethodOptionListener {
        fun onPaymentOptionClicked(view: View, option: PaymentOption)
    }

    fun bind(row: View, option: PaymentOption) = row.setOnClickListener(SnippetClickDispatcher(20, listener, option))
}
