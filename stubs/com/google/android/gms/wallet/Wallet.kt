// Stands in for play-services-wallet's Pay API (not served by Maven Central): no Google Pay is on this
// machine, so a readiness check answers "not ready" unless a test's own call sets PaymentsClient.readyToPay.
package com.google.android.gms.wallet

import android.app.Activity

object Wallet {
    class WalletOptions private constructor() {
        class Builder {
            fun build() = WalletOptions()
        }
    }

    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions) = PaymentsClient()
}
