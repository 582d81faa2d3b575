package com.zomato.library.locations.address.init

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchSource
import java.io.Serializable

/** What the address form opens with: a location to fill in, or the id of an address to edit. */
data class AddressFormInitModel(
    val location: ZomatoLocation? = null,
    val addressId: Int? = null,
    val source: AddressFormSource,
) : Serializable

/** The flow the address form was opened from. */
enum class AddressFormSource { ADDRESS_BOOK, LOCATION_SEARCH, QUICK_GROCERY }

object AddressFormSourceMapper {
    fun getAddressFormSource(source: LocationSearchSource?): AddressFormSource = when (source) {
        LocationSearchSource.ADDRESS_BOOK -> AddressFormSource.ADDRESS_BOOK
        LocationSearchSource.QUICK_GROCERY -> AddressFormSource.QUICK_GROCERY
        else -> AddressFormSource.LOCATION_SEARCH
    }
}
