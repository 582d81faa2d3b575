/*
 * Observes location events for the location search activity, and the constructor mode selects one
 * of three behaviours. Mode 0 returns the selected location as an OK result and finishes the
 * activity. Mode 1 schedules a deferred snippet action. Any other mode calls handleEvent(true).
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.chatsdk.chatuikit.snippets.DeferredSnippetAction
import com.zomato.commons.helpers.KeyboardHelper

class LocationSearchObserver(
    private val activity: LocationSearchActivity,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            MODE_OBSERVER_SELECTED_LOCATION -> {
                val location = o as ZomatoLocation?

                KeyboardHelper.hideKeyboard(activity)
                val resultIntent = Intent().apply {
                    putExtra("extra_zomato_location", location)
                }
                activity.setResult(Activity.RESULT_OK, resultIntent)
                // Mode 0 requires a non-null location. The result intent is set first, then the
                // location is reported, and the activity finishes last.
                LocationSearchActivity.onLocationSelected(location!!)
                activity.finish()
            }

            MODE_OBSERVER_DISMISS_LOCATION -> {
                LocationSearchActivity.runAction(activity, DeferredSnippetAction(activity, 11))
            }

            else -> {
                // This branch ignores the emitted value.
                activity.handleEvent(true)
            }
        }
    }


    companion object {
        private const val MODE_OBSERVER_SELECTED_LOCATION = 0
        private const val MODE_OBSERVER_DISMISS_LOCATION = 1


    }
}
