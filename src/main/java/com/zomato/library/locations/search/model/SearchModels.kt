package com.zomato.library.locations.search.model

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.address.v2.AddressResultModel
import java.io.Serializable

/** What the address form hands back: what was done ("added", "edited"...) and the address. */
data class AddAddressResult(val addressAction: String?, val addressModel: AddressResultModel?) : Serializable

/** Locations found for a query. */
data class SearchResultData(val query: String?, val locations: List<ZomatoLocation>)
