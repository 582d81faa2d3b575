/*
 * An observer whose type selects its job: 0 sets a ReviewDisplayFragment's content visibility from
 * a loading state, and any other type forwards each value to a function passed as target.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.view.View
import androidx.lifecycle.Observer
import com.zomato.commons.network.Resource

class ReviewDisplayLoadingObserver(
    val target: Any,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val fragment = target as ReviewDisplayFragment
                val data = o as Pair<*, *>
                if ((data.first as Resource<*>).status == Resource.Status.ERROR) {
                    // INVISIBLE rather than GONE keeps the content's layout space on error.
                    fragment.contentView?.visibility = View.INVISIBLE
                } else {
                    fragment.contentView?.visibility = View.VISIBLE
                }
            }
            else -> {
                val fn = target as (Any?) -> Unit
                fn(o)
            }
        }
    }
}
