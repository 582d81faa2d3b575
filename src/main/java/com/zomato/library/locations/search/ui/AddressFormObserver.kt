/*
 * Reacts to address-form LiveData for the location search activity, and the constructor mode picks
 * the behaviour. Mode 0 opens the address form for a result, with the emitted location and a form
 * source derived from the activity's init source. Any other mode hands a LocationSearchRunnable in
 * activity mode to the activity's runAction.
 */
package com.zomato.library.locations.search.ui

import androidx.lifecycle.Observer
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSourceMapper
import com.zomato.library.locations.address.v2.models.LocationViewState

class AddressFormObserver(
    private val activity: LocationSearchActivity,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            MODE_OBSERVER_ADD -> {
                // The form is launched only while the activity is neither finishing nor destroyed.
                // Otherwise the emission is dropped.
                val liveActivity: LocationSearchActivity? =
                    if (!activity.isFinishing and !activity.isDestroyed) activity else null
                liveActivity?.let {
                    // 12312 is the request code the address form is started with
                    AddressFormActivity.launch(
                        it,
                        AddressFormInitModel(
                            location = (o as? LocationViewState.LocationSelected)?.location,
                            source = AddressFormSourceMapper.getAddressFormSource(activity.model.initData.source)
                        ),
                        12312
                    )
                }
            }

            else -> {
                // MODE_ACTIVITY makes the runnable trigger a back press and then schedule a
                // BackPressCheckRunnable.
                LocationSearchActivity.runAction(activity, LocationSearchRunnable(activity, LocationSearchRunnable.MODE_ACTIVITY))
            }
        }
    }

    companion object {
        private const val MODE_OBSERVER_ADD = 0

    }
}
