/*
 * Opens the new user location flow with the given config through the fragment's location handler.
 * When a view model exists, it first tracks the cart as the location search source.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig

internal class NewUserLocationHandler(private val fragment: BaseCartFragment) :
    Function1<NewUserLocationInitConfig, Unit> {
    override fun invoke(newUserLocationInitConfig: NewUserLocationInitConfig) {
        // The view model is only checked for presence; the tracking call does not use it.
        fragment.getCartViewModel()?.let {
            ZConsumerTracker.trackLocationSearchSource(LocationSearchSource.ORDER_CART.source)
        }
        fragment.locationHandler().openNewUserLocation(newUserLocationInitConfig)
    }
}
