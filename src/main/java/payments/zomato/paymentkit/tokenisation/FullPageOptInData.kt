package payments.zomato.paymentkit.tokenisation

/** The card tokenisation opt-in page's data. */
class FullPageOptInData
