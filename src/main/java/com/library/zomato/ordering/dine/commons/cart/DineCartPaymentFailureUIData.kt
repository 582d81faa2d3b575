package com.library.zomato.ordering.dine.commons.cart

/** The failed payment card of the dine-in cart. */
class DineCartPaymentFailureUIData(val retryPaymentLambda: (() -> Unit)? = null, val changePaymentMethodLambda: (() -> Unit)? = null)
