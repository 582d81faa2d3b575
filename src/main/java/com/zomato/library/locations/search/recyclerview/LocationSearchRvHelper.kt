package com.zomato.library.locations.search.recyclerview

import com.zomato.android.locationkit.data.UserAddress

/** The search list's rows and what a tap on them calls. */
object LocationSearchRvHelper {
    interface InteractionListener {
        fun onAddressClicked(address: UserAddress)
        fun onAddAddressClicked()
    }
}
