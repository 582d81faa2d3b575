/*
 * Handles the predicted-address response for the ConfirmLocationRepo. When the response has an
 * address, it moves the repo to the predicted location, marks it predicted, refreshes the footer
 * and button, and schedules an ActionRunnable. With no address, or on failure, it schedules a
 * TYPE_FAILED LocationSnapTask instead. Both follow-ups run on the repo handler after 1500 ms, and
 * every path clears predictionRequest.
 */
package com.zomato.library.locations.address.v2.repo

import com.library.zomato.ordering.menucart.views.ActionRunnable
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.commons.network.NetworkCallback
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse

class PredictedAddressCallback(val repo: ConfirmLocationRepo) : NetworkCallback<PredictedAddressResponse> {

    override fun onSuccess(response: PredictedAddressResponse) {

        val address = response.getAddress()

        if (address != null) {
            // The response's own predicted location is used first; otherwise one is mapped from
            // the returned address.
            val predictedLocation =
                response.getPredictedLocation() ?: ZomatoLocationDataMapper.fromUserAddress(response.getAddress())

            val mapConfig = repo.initModel.getStarterConfig().getMapConfig() ?: null
            mapConfig?.setUserAddress(response.getAddress())
            // Search state is cleared before the map moves to the predicted location.
            repo.clearSearchState()
            repo.updateLocation(predictedLocation.getLatLng(), predictedLocation, true)
            repo.isPredictedLD.setValue(true)
            repo.updateFooter()
            repo.updateButton()
            repo.getHandler()
                    .postDelayed(ActionRunnable(repo, 18), 1500)
        } else {
            repo.getHandler().postDelayed(LocationSnapTask(repo, LocationSnapTask.TYPE_FAILED), 1500)
            repo.predictionRequest = null
        }

        repo.predictionRequest = null
    }

    override fun onFailure(e: Throwable?) {
        repo.getHandler().postDelayed(LocationSnapTask(repo, LocationSnapTask.TYPE_FAILED), 1500)
        repo.predictionRequest = null
    }
}
