/*
 * Observes LiveData for the Legends calendar fragment. Kind 0 expects a pair of list items and an
 * animate flag and loads the items into the list, while any other kind expects an optional message
 * and shows it as a long toast.
 */
package com.application.zomato.legendsCalendar.view

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class LegendsPairOrToastObserver<T> (
    private val fragment: LegendsCalendarFragment,
    private val kind: Int
) : Observer<T>  {

    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val pair = value as Pair<List<UniversalRvData>, Boolean>

                fragment.recyclerView?.visibility = View.VISIBLE
                fragment.adapter?.setData(pair.first)

                // A false flag updates the items without replaying the layout animation.
                if (pair.second) {
                    fragment.recyclerView?.scheduleLayoutAnimation()
                }

                return
            }
            else -> {
                val message = value as String?
                if (fragment.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed } != null) {
                    // Null or empty messages are dropped, as are any arriving while the fragment
                    // is detached or its activity is finishing or destroyed.
                    if (!message.isNullOrEmpty() && fragment.context != null) {
                        Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show()
                    }
                }
                return
            }
        }
    }
}
