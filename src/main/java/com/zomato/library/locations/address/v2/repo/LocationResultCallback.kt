/*
 * Writes the outcome of a save into the ConfirmLocationRepo. On success it stores the location,
 * builds an AddressResultModel from the repo's request type and selected id, and then sets the
 * save load state to LOADED. On failure it only sets FAILED.
 */
package com.zomato.library.locations.address.v2.repo

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.NetworkCallback
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.SavedLocationType

class LocationResultCallback(val repo: ConfirmLocationRepo) : NetworkCallback<ZomatoLocation> {

    override fun onSuccess(location: ZomatoLocation) {
        repo.savedLocation = location
        val requestType = repo.requestType
        // request type 2 is a saved address, 4 a saved location
        val type = when (requestType) {
            2 -> SavedLocationType.TYPE_ADDRESS
            4 -> SavedLocationType.TYPE_LOCATION
            else -> null
        }
        // Any other request type leaves both type and id null; for example, requestType 3 yields
        // AddressResultModel(null, null, null, location).
        val locationId = when (requestType) {
            2 -> repo.getSelectedAddress()?.getId()
            4 -> repo.getSelectedLocation()?.getLocationId()
            else -> null
        }

        repo.addressResultModel = AddressResultModel(type, locationId, null, repo.savedLocation)
        // LOADED is set after addressResultModel, so observers of saveLoadStateLD find the model
        // already filled.
        repo.saveLoadStateLD.value = LoadState.LOADED
    }

    override fun onFailure(e: Throwable?) {
        repo.saveLoadStateLD.value = LoadState.FAILED
    }
}
