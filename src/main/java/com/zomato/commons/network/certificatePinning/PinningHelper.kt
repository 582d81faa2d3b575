package com.zomato.commons.network.certificatePinning

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import okhttp3.CertificatePinner
import java.util.concurrent.CountDownLatch

object PinningHelper {
    /** Tracks whether [host] is pinned in [config] for the request's [engine] and [mechanism], then releases [latch]. */
    @JvmStatic
    fun verifyPinning(config: CertificatePinner, latch: CountDownLatch, host: String, engine: NetworkEngineVariant, mechanism: PinningMechanism) {
        try {
            Jumbo.track("certificate_pinning", host, config.findMatchingPins(host).isNotEmpty().toString(), engine.name, mechanism.name)
        } finally {
            latch.countDown()
        }
    }
}
