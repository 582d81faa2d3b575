/*
 * Observes LiveData for the location search activity, and the mode fixed at construction picks the
 * behaviour. Mode 0 returns the added address to the caller as an OK result and closes the
 * activity. Any other mode opens the confirm-location screen.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.model.AddAddressResult

class AddAddressObserver(
    private val activity: LocationSearchActivity,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            MODE_OBSERVER_SELECTED_ADDRESS -> {
                // Mode 0 requires the observed value to be a non-null AddAddressResult, because
                // this cast does not allow null.
                val result = o as AddAddressResult

                KeyboardHelper.hideKeyboard(activity)
                val resultIntent = Intent().apply {
                    // Each extra is added only when it is present, so the caller may receive an
                    // intent that has neither key.
                    result.addressAction?.let { action ->
                        putExtra("extra_address_action", action)
                    }
                    result.addressModel?.let { model ->
                        putExtra("extra_address_model", model)
                    }
                }
                activity.setResult(Activity.RESULT_OK, resultIntent)

                // The result is set before finishing, so the caller receives the intent built
                // above.
                activity.finish()
            }

            else -> {
                val model = o as ConfirmLocationFragment.InitModel?
                activity.apply {
                    // A null InitModel is ignored, and prepareConfirmLocation always runs before
                    // showConfirmLocation.
                    model?.let {
                        prepareConfirmLocation()
                        showConfirmLocation(it)
                    }
                }
            }
        }
    }


    companion object {
        private const val MODE_OBSERVER_SELECTED_ADDRESS = 0

    }
}
