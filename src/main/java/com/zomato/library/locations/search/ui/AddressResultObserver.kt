/*
 * Observes address selection for the location search activity. In mode 0 it returns the chosen
 * AddressResultModel to the caller as an OK result and finishes the activity. Any other mode
 * schedules a BackPressCheckRunnable.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.library.locations.address.v2.AddressResultModel

class AddressResultObserver(
    private val activity: LocationSearchActivity,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            MODE_OBSERVER_SELECTED_ADDRESS -> {
                val model = o as AddressResultModel?

                KeyboardHelper.hideKeyboard(activity)
                val resultIntent = Intent().apply {
                    putExtra("extra_user_address", model)
                }
                activity.setResult(Activity.RESULT_OK, resultIntent)
                // Mode 0 expects a non-null model, and this assertion also smart-casts model for
                // the lines below.
                model!!

                // Only for the QUICK_GROCERY source is the selected location also reported to
                // onLocationSelected, and only when the model has one.
                if (activity.model.initData.source == LocationSearchSource.QUICK_GROCERY) {
                    model.zomatoLocation?.let {
                        LocationSearchActivity.onLocationSelected(it)
                    }
                }

                activity.finish()
            }

            else -> {
                // The 0 passed here differs from the mode 1 that LocationSearchRunnable uses for
                // the same runnable.
                LocationSearchActivity.runAction(activity, BackPressCheckRunnable(activity, 0))
            }
        }
    }


    companion object {
        private const val MODE_OBSERVER_SELECTED_ADDRESS = 0

    }
}
