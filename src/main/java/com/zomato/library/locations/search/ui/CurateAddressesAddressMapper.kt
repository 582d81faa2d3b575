/*
 * Adapts the view model's createAddressItem into a two-argument function that turns a list index
 * and an address into a recycler item, so it can be passed wherever such a mapper is expected.
 */
package com.zomato.library.locations.search.ui

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.zcommons.recyclerview.RecyclerItemData

class CurateAddressesAddressMapper(private val model: LocationSearchViewModel) :
    Function2<Int, UserAddress, RecyclerItemData> {
    override fun invoke(index: Int, address: UserAddress): RecyclerItemData {
        return with(LocationSearchViewModel) { model.createAddressItem( index, address) }
    }
}
