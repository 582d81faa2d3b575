package com.library.zomato.ordering.newpromos.view

import android.app.Activity
import android.content.Intent
import com.library.zomato.ordering.newpromos.repo.model.PromoAutoPaymentRequestModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity

/** A promo that needs a payment method: the payment options page opens with the promo's payment data. */
class PromoAutoPaymentHelper {
    fun triggerAutoPaymentMethodSelectionFlow(activity: Activity, model: PromoAutoPaymentRequestModel) {
        activity.startActivity(Intent(activity, PaymentOptionsActivity::class.java).putExtra(KEY_PAYMENT_META_DATA, model.paymentMetaData))
    }

    companion object {
        const val KEY_PAYMENT_META_DATA = "payment_meta_data"
    }
}
