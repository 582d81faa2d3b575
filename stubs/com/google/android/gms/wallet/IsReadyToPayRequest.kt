// Stands in for play-services-wallet's IsReadyToPayRequest (not served by Maven Central); see Wallet.kt.
package com.google.android.gms.wallet

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = IsReadyToPayRequest(json)
    }
}
