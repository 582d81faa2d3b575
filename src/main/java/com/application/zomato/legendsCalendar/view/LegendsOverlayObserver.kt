/*
 * Observes LiveData for the Legends calendar fragment, with kind fixing how each value is cast.
 * Kind 0 reads NitroOverlayData and swaps between the content and the overlay, while any other
 * kind finishes the host activity.
 */
package com.application.zomato.legendsCalendar.view

import android.view.View
import androidx.lifecycle.Observer
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.lib.utils.ActivityUtils2

class LegendsOverlayObserver<T> (
    private val fragment: LegendsCalendarFragment,
    private val kind: Int
) : Observer<T>  {

    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val data = value as NitroOverlayData

                with(fragment) {
                    // Overlay type 0 shows the content and hides the overlay; every other type
                    // does the reverse.
                    if (data.overlayType == 0) {
                        setContentVisible(true)
                        overlay?.visibility = View.GONE
                    } else {
                        setContentVisible(false)
                        overlay?.visibility = View.VISIBLE
                    }
                    fragment.overlay?.setItem(data)
                }


                return
            }
            else -> {
                val value = value as Boolean
                fragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    // The activity is finished on each emission, but only while the fragment is
                    // added and its activity is still alive.
                    ActivityUtils2.getActivityIfAlive(it)?.finish()
                }
                return
            }
        }
    }
}
