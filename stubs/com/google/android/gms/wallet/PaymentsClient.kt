// Stands in for play-services-wallet's PaymentsClient (not served by Maven Central); see Wallet.kt.
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor() {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(readyToPay)

    companion object {
        /** The answer to readiness checks; set only by a test's own call. */
        @JvmStatic
        var readyToPay = false
    }
}
