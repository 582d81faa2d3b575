package com.zomato.library.locations.search

import android.app.Activity
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.search.ui.LocationSearchActivity

/** The consumer app's location search screen. */
class ConsumerLocationSearchActivity : LocationSearchActivity() {

    /** Opens the search for the config; its result comes back under the request code. */
    object ConsumerLocationSearchLauncher {
        @JvmStatic
        fun start(activity: Activity, config: LocationSearchActivityStarterConfig, requestCode: Int) {
            val intent = LocationSearchActivity.newIntent(activity, config).setClass(activity, ConsumerLocationSearchActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object
}
