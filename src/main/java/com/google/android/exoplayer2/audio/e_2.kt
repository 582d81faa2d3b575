/*
 * Runs one deferred action chosen by type: 0 passes timestamp to P on the target's b, and any
 * other value runs one polling step on a CrystalFragmentV3VMImpl. The target must match the type,
 * or its cast throws.
 */
package com.google.android.exoplayer2.audio

import com.google.android.exoplayer2.util.u
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.util.PollDataTrackingDTO
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl

class e_2(val target: Any, val timestamp: Long, val type: Int): Runnable {
    override fun run() {
        when(type) {
            0 -> with(target as g_2.a_2) {
                val s = u.a
                b.P(timestamp)
            }
            else -> with(target as CrystalFragmentV3VMImpl) {
                if (NetworkUtils.isNetworkAvailable() && !isPollingStopped()) {
                    // Each poll records the current time beside the scheduled timestamp before it
                    // fetches.
                    pollDataTrackingList.add(PollDataTrackingDTO(System.currentTimeMillis(), timestamp))
                    fetchCrystalData(false, null)
                }
            }
        }
    }
}
