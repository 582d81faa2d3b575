package com.zomato.library.locations.address.ui

import com.zomato.library.locations.network.LocationsApi

/** Asks the address server for a saved address as a text to share. */
class AddressShareRepository(private val api: LocationsApi) {
    fun shareAddress(addressId: Int, listener: AddressShareListener) {
        api.shareAddress(addressId).enqueue(listener)
    }
}
