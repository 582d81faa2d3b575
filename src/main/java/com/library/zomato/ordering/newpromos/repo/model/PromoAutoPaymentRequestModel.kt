package com.library.zomato.ordering.newpromos.repo.model

import java.io.Serializable

/** A promo that needs a payment method chosen before it applies; [paymentMetaData] is what the payment kit gets. */
class PromoAutoPaymentRequestModel(val paymentMetaData: String? = null) : Serializable
