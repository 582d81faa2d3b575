/*
 * Drives parts of a ReviewDisplayFragment from LiveData, with type choosing what a value means:
 * footer buttons for a ReviewFooterHost parent, a pair of header and footer visibility flags, or
 * an empty-state flag.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.view.View
import androidx.lifecycle.Observer
import com.zomato.reviewsFeed.obp.ReviewFooterHost
import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlin.Pair

class ReviewDisplayVisibilityObserver(
    val fragment: ReviewDisplayFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                // This is an unchecked cast, and a parent that is not a ReviewFooterHost drops the
                // data silently.
                val data = o as Pair<List<ButtonData>, ButtonData>
                (fragment.parentFragment as? ReviewFooterHost)?.setFooterData(data.first, data.second)
            }
            1 -> {
                val data = o as Pair<Boolean, Boolean>
                fragment.headerView?.visibility = if (data.first) View.VISIBLE else View.GONE
                fragment.footerView?.visibility = if (data.second) View.VISIBLE else View.GONE
            }
            else -> {
                // The empty view shows when the value is false; a null value throws at the !!
                // below.
                val data = o as Boolean?
                fragment.emptyView?.visibility = if (!data!!) View.VISIBLE else View.GONE
            }
        }
    }
}
