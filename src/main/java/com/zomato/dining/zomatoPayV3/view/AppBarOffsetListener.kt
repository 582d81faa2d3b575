/*
 * Shows or hides the cart fragment's sticky header as the app bar scrolls, keeping the fragment's
 * isStickyHeaderShown flag in step with the header's visibility.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(val scrollThreshold: Int, val fragment: ZomatoPayV3CartFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // App bar offsets are negative while collapsing, so the magnitude is compared. With a
        // threshold of 100, an offset of -150 shows the header and -100 hides it.
        if (abs(offset) > scrollThreshold) {
            // The flag check means visibility is only written when the state flips, not on every
            // scroll callback.
            if (!fragment.isStickyHeaderShown) {
                fragment.isStickyHeaderShown = true
                fragment.binding.stickyHeader.visibility = View.VISIBLE
            }
        } else {
            if (fragment.isStickyHeaderShown) {
                fragment.isStickyHeaderShown = false
                fragment.binding.stickyHeader.visibility = View.GONE
            }
        }
    }
}
