package payments.zomato.paymentkit.creditlinewallet.models

/** The credit-line wallet page's data. */
class CreditLineWalletData
