/*
 * Runs one polling tick for an order: it fetches the latest order status and then schedules the
 * next tick.
 */
package com.zomato.crystal.viewmodel

import com.zomato.commons.network.utils.NetworkUtils

class PollingRunnable(
    private val owner: CrystalFragmentV2VMImpl,
    private val source: String
) : () -> Unit {

    override fun invoke() {

        // A fetch happens only when both the network is up and polling is enabled on the owner.
        if (NetworkUtils.isNetworkAvailable() && owner.isPollingEnabled) {
            val status = owner.crystalResponseLD.value?.orderDetails?.status?.name ?: ""
            owner.repository.fetchOrderStatus(owner.orderId, status, source)
        }

        // Rescheduling happens only when the current response carries retryTimeDiff. For example,
        // a retryTimeDiff of 5 with a multiplier of 2 gives 5 × 1000 × 2 = 10000.
        owner.crystalResponseLD.value?.stateConfigData?.mqttConfig?.retryTimeDiff?.let { retryTimeDiff ->
            owner.crystalResponseLD.value?.stateConfigData?.mqttConfig?.retryTimeDiff?.toInt()
                ?.let { owner.schedulePolling(retryTimeDiff * 1000 * owner.pollingRetryMultiplier, source) }
        }
    }

}
