package payments.zomato.paymentkit.basePaymentHelper

/** What a page that takes payments offers the payment flow. */
interface BasePaymentCommunicator
