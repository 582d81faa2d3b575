package payments.zomato.paymentkit.creditlinewallet.viewmodel

import payments.zomato.paymentkit.creditlinewallet.models.CreditLineWalletData

/** The credit-line wallet page: loaded with its data, failed, or loading. */
sealed class CreditLineWalletViewState {
    class Success(val data: CreditLineWalletData) : CreditLineWalletViewState()
    object Error : CreditLineWalletViewState()
    object Loading : CreditLineWalletViewState()
}
