/*
 * Runs one step for the confirm-location repo. TYPE_SNAP refreshes the current location and picks
 * a snapping distance from the last fix's accuracy and the configured threshold. It then publishes
 * a snapping config when the repo allows it and loads location details.
 */
package com.zomato.library.locations.address.v2.repo

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.tracking.LocationSnappingTracker

// Posted by the repo: TYPE_SNAP decides whether GPS snapping applies, any other type marks the load as failed
class LocationSnapTask(val repo: ConfirmLocationRepo, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            TYPE_SNAP -> {
                repo.refreshCurrentLocation()
                val location = LocationKitManager.getInstance().locationData.lastLocation
                // Accuracy is truncated to a whole number; with no fix or no accuracy this stays
                // null.
                val minimumForSnapDistance = location?.accuracy?.toInt() ?: null
                val accuracyConfig = LocationKitManager.getInstance().getAccuracyThreshold().toInt()
                // The accuracy is kept only when the threshold is 0 or the accuracy is within it:
                // accuracy 25 with threshold 50 gives 25, accuracy 80 with threshold 50 gives
                // null, and a threshold of 0 keeps any accuracy.
                val distanceForSnapping = if (minimumForSnapDistance != null) {
                    if ((accuracyConfig == 0 || minimumForSnapDistance <= accuracyConfig)) {
                        minimumForSnapDistance
                    } else null
                } else null
                // Falls back to the threshold, so accuracy 80 with threshold 50 snaps at 50, as
                // does having no fix.
                val snappingDistance = distanceForSnapping ?: accuracyConfig
                val eligibility =
                    LocationKitManager.getInstance().locationData.gpsSnappingConfig
                val snappingConfig =
                    ZomatoLocation.GPSSnappingConfig.build(snappingDistance, eligibility?.getAddAddressConfig())
                // The let block yields null when snapping is off, an address is selected or the
                // user has confirmed, and Unit after the assignment, so the skip is tracked both
                // when build returns null and when one of those conditions blocks snapping.
                snappingConfig?.let {
                    if (!repo.isSnappingEnabled() ||
                        repo.getSelectedAddress() != null ||
                        repo.initModel.isConfirmedByUser()
                    ) {
                        null
                    } else {
                        repo.snappingConfigLD.value = snappingConfig
                    }
                } ?: run {
                    LocationSnappingTracker.trackSnappingSkipped()
                }

                // Runs on every TYPE_SNAP pass, whether or not a snapping config was published.
                repo.loadLocationDetails()
            }
            else -> {
                repo.loadStateLD.setValue(LoadState.FAILED)
            }
        }
    }

    companion object {
        const val TYPE_SNAP = 0
        const val TYPE_FAILED = 1
    }
}
