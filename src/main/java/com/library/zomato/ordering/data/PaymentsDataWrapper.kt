package com.library.zomato.ordering.data

import java.io.Serializable

/** The payment a cart button starts. */
class PaymentsDataWrapper(val paymentMethodId: String? = null) : Serializable
