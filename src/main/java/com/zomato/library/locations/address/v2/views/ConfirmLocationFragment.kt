package com.zomato.library.locations.address.v2.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import java.io.Serializable

/** Confirm-location: a map with a pin to place, the address under it, and a button to confirm. */
class ConfirmLocationFragment : Fragment() {

    /** What the screen opens with: the search config, a location to start at, and whether the user already confirmed it. */
    class InitModel(
        private val starterConfig: LocationSearchActivityStarterConfig,
        private val location: ZomatoLocation?,
        private val confirmedByUser: Boolean,
    ) : Serializable {
        fun getStarterConfig() = starterConfig
        fun getLocation() = location
        fun isConfirmedByUser() = confirmedByUser
    }

    fun onBackPressed(): Boolean = false

    companion object {
        const val TAG = "ConfirmLocationFragment"
        private const val KEY_INIT_MODEL = "init_model"

        fun newInstance(initModel: InitModel) = ConfirmLocationFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_INIT_MODEL, initModel) }
        }
    }
}
