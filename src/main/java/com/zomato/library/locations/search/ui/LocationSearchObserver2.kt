/*
 * Reacts to observed values for LocationSearchActivity, and mode decides the type each value must
 * have. In mode 0 it finishes the activity. Otherwise a non-null config makes the select-location
 * container visible, applies full-screen state to the container and then to the activity, and
 * shows a LocationSearchFragment built from that config.
 */
package com.zomato.library.locations.search.ui

import android.view.View
import androidx.lifecycle.Observer
import com.zomato.android.locationkit.utils.LocationConfigBundleHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.ui.android.utils.ActivityUtils

// Mode 0 finishes the activity; any other mode opens the location search fragment for the given config.
class LocationSearchObserver2(val activity: LocationSearchActivity, val mode: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {

        when (mode) {

            0 -> {

                // The cast throws ClassCastException for any value other than Unit, so finish is
                // never reached in that case.
                it as Unit
                activity.finish()

            }

            else -> {


                // The nullable cast lets null through, which is then ignored; any non-config value
                // throws here.
                it as LocationSearchActivityStarterConfig?

                if (it != null) {

                    activity.binding.selectLocationContainer.visibility = View.VISIBLE

                    val fullScreen = it.isLocationFullScreen()

                    activity.applyContainerFullScreen(activity.binding.selectLocationContainer, fullScreen)

                    activity.applyFullScreen(it.isLocationFullScreen())

                    // The fragment receives the config through its arguments bundle, not by direct
                    // reference.
                    val bundle = LocationConfigBundleHelper.createBundle(it)

                    val fragment = LocationSearchFragment()

                    fragment.arguments = bundle

                    ActivityUtils.showFragment(fragment,
                        activity.binding.selectLocationContainer.id,
                        activity.supportFragmentManager,
                        "SelectLocationFragment")

                }

            }

        }

    }

}
